/*
 * Serves both gestures of a SmartRefreshLayout with one routine: onRefresh and onLoadMore both
 * call pull, so pulling down and pulling up do the same thing for a given kind. pull casts target
 * according to kind, updates that screen's page field, and passes the new value to the screen's
 * view model.
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import discovery.DiscoveryFragment;
import discovery.DiscoveryViewModel;
import likelist.MyLikeListViewModel;

/**
 * Pull-to-refresh and load-more listener shared by several lists; kind selects the list and what
 * the pull does: 1 loads the next discovery page, 2 reloads my comments from page 1, 5 loads the
 * next page of my likes.
 */
public final class RefreshHandler implements OnRefreshListener, OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public RefreshHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        pull();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        pull();
    }

    private void pull() {
        // Every kind other than 1 and 2, not only 5, reaches the default branch and is cast to
        // MyLikeActivity; a target of another type fails the cast.
        switch (this.kind) {
            case 1: {
                DiscoveryFragment fragment = (DiscoveryFragment) this.target;
                // The page is incremented before the fetch, even on pull-to-refresh. For example,
                // a fragment on page 3 requests page 4 on either gesture.
                fragment.pageNumber++;
                ((DiscoveryViewModel) fragment.viewModel.getValue()).fetchClassifyList(fragment.pageNumber);
                return;
            }
            case 2: {
                MyCommentActivity activity = (MyCommentActivity) this.target;
                // Here the page is reset to 1 instead of advanced, so both gestures reload the
                // comment list from the start.
                activity.currentPage = 1;
                activity.getCommentViewModel().loadPage(activity.currentPage);
                return;
            }
            default: {
                MyLikeActivity activity = (MyLikeActivity) this.target;
                activity.page++;
                ((MyLikeListViewModel) activity.listViewModel.getValue()).load(activity.page);
            }
        }
    }
}
