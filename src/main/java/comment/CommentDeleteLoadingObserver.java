/*
 * LoadingObserver asks loadingDialog for the dialog it drives, and this one returns
 * MyCommentActivity's loading dialog for comment deletes.
 */
package comment;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

/**
 * Loading state of a comment delete: shows the loading dialog while it runs.
 */
public final class CommentDeleteLoadingObserver extends LoadingObserver {
    public final MyCommentActivity activity;

    public CommentDeleteLoadingObserver(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        // Uses the same activity getter as ContentLoadingObserver, so delete and content fetch
        // share one dialog source.
        return activity.getLoadingDialog();
    }
}
