/*
 * Fills in PageResultObserver's three hooks from MyCommentActivity: the comment adapter, whether
 * the loaded page is the first, and the refresh layout. All three are read from the activity at
 * call time.
 */
package comment;

import androidx.recyclerview.widget.ListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

import app.listener.PageResultObserver;
import app.ui.binding.ActivityMyCommentBinding;

/**
 * A page of my comments into the list (see PageResultObserver).
 */
public final class CommentListObserver extends PageResultObserver {
    public final MyCommentActivity activity;

    public CommentListObserver(MyCommentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected ListAdapter adapter() {
        // commentAdapter is read through getValue, so the adapter comes from the activity's holder
        // on each call.
        return (ListAdapter) activity.commentAdapter.getValue();
    }

    @Override
    protected boolean firstPage() {
        // Reads currentPage when the result arrives; for example, after a delete sets it to 1,
        // this returns true.
        return activity.currentPage == 1;
    }

    @Override
    protected SmartRefreshLayout refreshLayout() {
        return ((ActivityMyCommentBinding) activity.getBinding()).smartRefreshLayout;
    }
}
