/*
 * Passes the like request's loading flag to PlayActivity.setLoadingVisible. The comparison with
 * Boolean.TRUE treats null or any non-Boolean as false, which hides the dialog.
 */
package playevents;

import com.sylavex.shotVideoProject.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for the like loading flag: true shows the activity's loading dialog, false dismisses it.
 */
public final class LikeStatusCallback extends Lambda implements Function1 {
    public final PlayActivity activity;

    public LikeStatusCallback(PlayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayActivity.setLoadingVisible(activity, Boolean.TRUE.equals(obj));
        return Unit.INSTANCE;
    }
}
