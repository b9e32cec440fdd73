package comment;

import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading state of a comment delete: shows the loading dialog while it runs.
 */
public final class CommentStateObserver extends Lambda implements Function1 {
    public final MyCommentActivity activity;

    public CommentStateObserver(MyCommentActivity activity) {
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
