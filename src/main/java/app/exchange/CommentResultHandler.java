/*
 * Observer for a comment submit from CommentInputDialog. On success it shows a toast, empties the
 * input field and posts COMMENT_SUBMITTED on EventBus. CommentDialogFragment receives that event
 * and reloads its list. Any error message is shown separately.
 */
package app.exchange;

import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.event.CommentEvents;

import app.ui.binding.CommentInputBinding;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * Observer for a comment submit result. Success and error are checked independently, so a result
 * carrying both shows two toasts.
 */
public final class CommentResultHandler extends Lambda implements Function1 {
    /**
     * The dialog supplies the activity for the toasts, the success string and the binding whose
     * input is cleared.
     */
    public final CommentInputDialog fragment;

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        String success = (String) uiResult.getSuccess();
        CommentInputDialog commentInputDialog = this.fragment;
        // Any non-null success string counts as success, whatever its text. Only then is the input
        // cleared and COMMENT_SUBMITTED posted.
        if (success != null) {
            FragmentActivity requireActivity = commentInputDialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            String string = commentInputDialog.getString(R.string.success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.success)");
            // The toast uses the dialog's activity, so requireActivity throws if the dialog is
            // already detached when the result arrives.
            AppUtils.showToast(requireActivity, string);
            ViewBinding viewBinding = commentInputDialog.binding;
            // The binding must still be set when the result arrives; checkNotNull throws if it is
            // null.
            Intrinsics.checkNotNull(viewBinding);
            ((CommentInputBinding) viewBinding).inputCommentEdit.setText("");
            // Posting happens after the input is cleared; any registered CommentDialogFragment
            // reloads through onCommentEvent.
            EventBus.getDefault().post(CommentEvents.COMMENT_SUBMITTED);
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            FragmentActivity errorActivity = commentInputDialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(errorActivity, "requireActivity()");
            AppUtils.showToast(errorActivity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }

    public CommentResultHandler(CommentInputDialog commentInputDialog) {
        // super(1) declares the lambda's arity as one argument.
        super(1);
        this.fragment = commentInputDialog;
    }
}
