/*
 * Supplies LoadingObserver with MyLikeActivity's loading dialog, read from the activity on each
 * call rather than stored here.
 */
package likelist;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

/**
 * Loading state of a delete request: shows the loading dialog while it runs.
 */
public final class DeleteLoadingObserver extends LoadingObserver {
    public final MyLikeActivity activity;

    public DeleteLoadingObserver(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        return activity.getLoadingDialog();
    }
}
