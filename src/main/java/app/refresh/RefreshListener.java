/*
 * One OnLoadMoreListener class serves two screens, and kind tells onLoadMore how to cast target
 * and how to step that screen's page counter around the request.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sylavex.shotVideoProject.like.LikeVideoListActivity;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import app.mypost.MyPostViewModel;

import config.AppConstants;

/**
 * Load-more listener shared by the two video lists; kind selects the screen: 0 is the video grid
 * (LikeVideoListActivity), 1 the video pager (LikeVideoActivity). Both ask for the next page of the
 * user's videos.
 */
public final class RefreshListener implements OnLoadMoreListener {
    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Any kind other than 0 is treated as the pager, and target must be the matching activity,
        // or the cast throws ClassCastException.
        if (kind == 0) {
            // The grid keeps the page it last loaded, so the next one is page + 1.
            LikeVideoListActivity activity = (LikeVideoListActivity) target;
            // Example: after page 2 was shown, page becomes 3 and page 3 is requested.
            activity.page++;
            ((MyPostViewModel) activity.myPostViewModel.getValue()).loadContent(activity.page, AppConstants.userId, "video");
        } else {
            // The pager is started with the page after the grid's last one, so it loads page, then
            // moves on.
            LikeVideoActivity activity = (LikeVideoActivity) target;
            ((MyPostViewModel) activity.contentViewModel.getValue()).loadContent(activity.page, AppConstants.userId, "video");
            // Example: started with page 3, the request asks for 3 and page becomes 4 for the next
            // call. loadContent only launches the request, so the counter moves before the result
            // arrives.
            activity.page++;
        }
    }
}
