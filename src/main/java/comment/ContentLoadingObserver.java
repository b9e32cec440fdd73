/*
 * LoadingObserver asks loadingDialog for the dialog it drives, and this one returns
 * MyCommentActivity's loading dialog for a tapped comment's content fetch.
 */
package comment;

import android.app.Dialog;

import app.listener.LoadingObserver;

import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

/**
 * Loading state of a comment tap (the post being fetched): shows the loading dialog while it runs.
 */
public final class ContentLoadingObserver extends LoadingObserver {
    public final MyCommentActivity activity;

    public ContentLoadingObserver(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Dialog loadingDialog() {
        // Uses the same activity getter as CommentDeleteLoadingObserver, so both operations share
        // one dialog source.
        return activity.getLoadingDialog();
    }
}
