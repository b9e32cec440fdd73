/*
 * Gives LoadingObserver the loading dialog of LikeVideoListActivity, requested each time rather
 * than kept, so the base class always works on the activity's current dialog.
 */
package likelist;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.like.LikeVideoListActivity;

/**
 * Shows the loading dialog while the delete view model reports it is busy, and hides it after.
 */
public final class VideoDeleteLoadingObserver extends LoadingObserver {
    public final LikeVideoListActivity activity;

    public VideoDeleteLoadingObserver(LikeVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        return activity.getLoadingDialog();
    }
}
