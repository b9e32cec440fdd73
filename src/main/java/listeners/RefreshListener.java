/*
 * When the list is pulled up, asks MyPostActivity's MyPostViewModel for the next page of the
 * current user's posts of type "other".
 */
package listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;

import app.mypost.MyPostViewModel;
import config.AppConstants;

/**
 * Load-more listener; kind 6 asks my posts for the page after the current one.
 */
public final class RefreshListener implements OnLoadMoreListener {
    public final int kind;
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyPostActivity activity = (MyPostActivity) this.target;
        // The increment comes first, so the request is for the next page: page 1 asks for 2.
        activity.page++;
        ((MyPostViewModel) activity.postViewModel.getValue()).loadContent(activity.page, AppConstants.userId, "other");
    }
}
