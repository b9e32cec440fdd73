/*
 * Supplies the my-posts activity's loading dialog to the LoadingObserver base through
 * loadingDialog(). The dialog is fetched from the activity on each call and is not stored here.
 */
package postlist;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mypost.MyPostActivity;

/**
 * Loading state of a like request: shows the loading dialog while it runs.
 */
public final class LikeLoadingObserver extends LoadingObserver {
    public final MyPostActivity activity;

    public LikeLoadingObserver(MyPostActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        return activity.getLoadingDialog();
    }
}
