package postlist;

import com.sylavex.shotVideoProject.mypost.MyPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading state of a delete request: shows the loading dialog while it runs.
 */
public final class ManageLoadingObserver extends Lambda implements Function1 {
    public final MyPostActivity activity;

    public ManageLoadingObserver(MyPostActivity activity) {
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
