/*
 * Handles a comment-delete result as a Kotlin one-argument function. A non-null success shows a
 * toast, resets MyCommentActivity.currentPage to 1 and asks the comment view model for that page.
 * An error object shows its message.
 */
package comment;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of deleting one of my comments: on success a toast and the list reloaded from page 1;
 * on an error its message.
 */
public final class CommentDeleteResultObserver extends Lambda implements Function1 {
    public final MyCommentActivity activity;

    public CommentDeleteResultObserver(MyCommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(activity, "删除成功");
            // currentPage is set first, so CommentListObserver's firstPage sees page 1 when the
            // reloaded comments arrive.
            activity.currentPage = 1;
            activity.getCommentViewModel().loadPage(activity.currentPage);
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        // Function1 needs an object result, so Kotlin's Unit instance is returned.
        return Unit.INSTANCE;
    }
}
