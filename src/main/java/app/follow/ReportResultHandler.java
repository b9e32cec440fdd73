/*
 * Observer for a report result on FollowVideoFragment that turns success and error into toasts.
 */
package app.follow;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 举报结果: a toast says whether the report reached the server.
 */
public final class ReportResultHandler extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public ReportResultHandler(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        // Only whether success is null is tested; its text is not shown.
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.success));
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        // Checked separately, so a result with both shows two toasts.
        if (errorObj != null) {
            AppUtils.showToast(fragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
