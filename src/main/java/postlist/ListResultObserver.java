/*
 * Adapts PageResultObserver to the my-posts list with four hooks: the items of a result, the list
 * adapter, whether this is the first page, and the refresh layout. Each hook reads the activity
 * when called, so each hook follows the activity's current page value and adapter.
 */
package postlist;

import androidx.recyclerview.widget.ListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.bean.UserContent;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;

import java.util.List;

import app.listener.PageResultObserver;
import app.ui.binding.MyPostActivityBinding;

/**
 * A page of my posts into the list (see PageResultObserver).
 */
public final class ListResultObserver extends PageResultObserver {
    public final MyPostActivity activity;

    public ListResultObserver(MyPostActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected List<?> items(Object success) {
        UserContent content = (UserContent) success;
        // A null success gives null rather than an empty list.
        return content == null ? null : content.getList();
    }

    @Override
    protected ListAdapter adapter() {
        return (ListAdapter) activity.adapter.getValue();
    }

    @Override
    protected boolean firstPage() {
        // Only page 1 counts as the first page; any later page number returns false.
        return activity.page == 1;
    }

    @Override
    protected SmartRefreshLayout refreshLayout() {
        return ((MyPostActivityBinding) activity.getBinding()).refreshLayout;
    }
}
