package likelist;

import com.sylavex.shotVideoProject.like.LikeVideoListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loading dialog while the delete view model reports it is busy, and hides it after.
 */
public final class PostObserver extends Lambda implements Function1 {
    public final LikeVideoListActivity activity;

    public PostObserver(LikeVideoListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            activity.getLoadingDialog().show();
        } else {
            activity.getLoadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
