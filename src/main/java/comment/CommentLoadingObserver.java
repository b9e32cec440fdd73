package comment;

import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loading state of a comment tap (the post being fetched): shows the loading dialog while it runs.
 */
public final class CommentLoadingObserver extends Lambda implements Function1 {
    public final MyCommentActivity activity;

    public CommentLoadingObserver(MyCommentActivity activity) {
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
