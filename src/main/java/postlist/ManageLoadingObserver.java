/*
 * Gives LoadingObserver the same dialog as the like observer, read from MyPostActivity whenever
 * loadingDialog() is called. Delete and like requests therefore share one dialog.
 */
package postlist;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mypost.MyPostActivity;

/**
 * Loading state of a delete request: shows the loading dialog while it runs.
 */
public final class ManageLoadingObserver extends LoadingObserver {
    public final MyPostActivity activity;

    public ManageLoadingObserver(MyPostActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        return activity.getLoadingDialog();
    }
}
