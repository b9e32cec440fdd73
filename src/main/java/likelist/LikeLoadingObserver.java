/*
 * Hands LoadingObserver the loading dialog that MyLikeActivity holds, read from the activity
 * whenever the base class asks for it.
 */
package likelist;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

/**
 * Loading state of a like request: shows the loading dialog while it runs.
 */
public final class LikeLoadingObserver extends LoadingObserver {
    public final MyLikeActivity activity;

    public LikeLoadingObserver(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        return activity.getLoadingDialog();
    }
}
