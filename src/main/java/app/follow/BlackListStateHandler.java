/*
 * LoadingObserver subclass that returns FollowVideoFragment's loading dialog whenever one is
 * needed.
 */
package app.follow;

import android.app.Dialog;

import app.listener.LoadingObserver;

/**
 * Shows the loading dialog while the request runs.
 */
public final class BlackListStateHandler extends LoadingObserver {
    public final FollowVideoFragment fragment;

    public BlackListStateHandler(FollowVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Dialog loadingDialog() {
        return fragment.getLoadingDialog();
    }
}
