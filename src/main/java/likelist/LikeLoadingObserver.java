package likelist;

import com.sylavex.shotVideoProject.mylike.MyLikeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading state of a like request: shows the loading dialog while it runs.
 */
public final class LikeLoadingObserver extends Lambda implements Function1 {
    public final MyLikeActivity activity;

    public LikeLoadingObserver(MyLikeActivity activity) {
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
