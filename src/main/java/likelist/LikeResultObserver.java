/*
 * Ties LikeTextObserver to MyLikeActivity's current selection. selectedBean and likeText return
 * the activity's fields as they stand at call time, so a later selection is picked up without a
 * new observer.
 */
package likelist;

import android.widget.TextView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import app.listener.LikeTextObserver;

/**
 * Result of a like tap (see LikeTextObserver).
 */
public final class LikeResultObserver extends LikeTextObserver {
    public final MyLikeActivity activity;

    public LikeResultObserver(MyLikeActivity activity) {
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
