/*
 * On click, treats target as the PlayActivity and builds a CommentDialogFragment whose arguments
 * carry the shown post's id under "content_id". It shows the sheet on the activity's support
 * fragment manager with the tag "CommentDialogFragment".
 */
package events;

import android.os.Bundle;
import android.view.View;

import app.exchange.CommentDialogFragment;

import com.sylavex.shotVideoProject.play.PlayActivity;

/**
 * Comment button; kind names the screen target is (3: PlayActivity). Opens the comment sheet for
 * the screen's post.
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CommentClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        PlayActivity activity = (PlayActivity) target;
        CommentDialogFragment commentDialog = new CommentDialogFragment();
        Bundle arguments = new Bundle();
        // The id is read from activity.contentBean at click time, so the sheet follows whichever
        // post the activity holds when tapped.
        arguments.putInt("content_id", activity.contentBean.getId());
        commentDialog.setArguments(arguments);
        commentDialog.show(activity.getSupportFragmentManager(), "CommentDialogFragment");
    }
}
