/*
 * Fills PageResultObserver's three hooks from MyLikeActivity: its lazily made adapter, whether
 * page is 1, and the refresh layout of its binding. Each hook reads the activity afresh, so page
 * changes made by reloads and load-more are seen.
 */
package likelist;

import androidx.recyclerview.widget.ListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import app.listener.PageResultObserver;
import app.ui.binding.MyPostActivityBinding;

/**
 * A page of my liked posts into the list (see PageResultObserver).
 */
public final class ListResultObserver extends PageResultObserver {
    public final MyLikeActivity activity;

    public ListResultObserver(MyLikeActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected ListAdapter adapter() {
        return (ListAdapter) activity.adapter.getValue();
    }

    @Override
    protected boolean firstPage() {
        return activity.page == 1;
    }

    @Override
    protected SmartRefreshLayout refreshLayout() {
        return ((MyPostActivityBinding) activity.getBinding()).refreshLayout;
    }
}
