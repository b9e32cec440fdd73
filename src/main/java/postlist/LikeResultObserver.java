/*
 * Connects LikeTextObserver to the my-posts screen by handing the base the tapped post and the
 * text view that shows its likes. Both are read from the activity's fields each time the base asks
 * for them.
 */
package postlist;

import android.widget.TextView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;

import app.listener.LikeTextObserver;

/**
 * Result of a like tap (see LikeTextObserver).
 */
public final class LikeResultObserver extends LikeTextObserver {
    public final MyPostActivity activity;

    public LikeResultObserver(MyPostActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected ClassifyContentBean selectedBean() {
        return activity.selectedBean;
    }

    @Override
    protected TextView likeText() {
        return activity.likeTextView;
    }
}
