/*
 * Observer for a block-user result on FollowVideoFragment. Success shows a toast and refreshes the
 * feed adapter; an error shows its message.
 */
package app.follow;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import app.video.ClassifyAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 拉黑结果: on success a toast, and the feed loads again without the blocked user's videos.
 */
public final class BlackUserResultHandler extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public BlackUserResultHandler(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.success));
            ((ClassifyAdapter) fragment.adapter.getValue()).refresh();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        // Checked separately from success, so a result with both shows two toasts.
        if (errorObj != null) {
            AppUtils.showToast(fragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
