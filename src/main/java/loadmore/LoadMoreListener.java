/*
 * On pull-up, moves MyCommentActivity to its next comment page and asks its comment view model to
 * load that page.
 */
package loadmore;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

/**
 * Load-more listener; kind 4 asks my comments for the page after the current one.
 */
public final class LoadMoreListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public LoadMoreListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyCommentActivity activity = (MyCommentActivity) this.target;
        // currentPage is raised before the load, so the request is for the new page: with
        // currentPage at 3, page 4 is asked for.
        activity.currentPage++;
        activity.getCommentViewModel().loadPage(activity.currentPage);
    }
}
