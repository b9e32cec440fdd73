/*
 * Turns the report request's result into toasts: the success string resource on success, or the
 * error object's message. The two checks run independently, nothing else on screen changes, and
 * Unit is returned for Function1.
 */
package playevents;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.play.PlayActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a report: success and error are both toasted.
 */
public final class ReportResultCallback extends Lambda implements Function1 {
    public final PlayActivity activity;

    public ReportResultCallback(PlayActivity activity) {
        // The arity passed to Lambda is one, the single UiResult parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(activity, activity.getString(R.string.success));
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
