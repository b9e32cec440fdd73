/*
 * Gives LoadingObserver the fragment's own loading dialog through loadingDialog(), so the report's
 * loading state drives the same dialog that getLoadingDialog returns.
 */
package app.video;

import android.app.Dialog;

import app.listener.LoadingObserver;

/**
 * Shows the loading dialog while the request runs.
 */
public final class ReportStatusAction extends LoadingObserver {
    public final PlayVideoFragment feedFragment;

    public ReportStatusAction(PlayVideoFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    @Override
    protected Dialog loadingDialog() {
        return feedFragment.getLoadingDialog();
    }
}
