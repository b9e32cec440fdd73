/*
 * Takes one block result as a UiResult. A success shows a toast and reloads the video list; an
 * error shows its message.
 */
package app.video;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 拉黑结果: on success a toast, and the feed loads again without the blocked user's videos.
 */
public final class BlackUserResultAction extends Lambda implements Function1 {
    public final PlayVideoFragment feedFragment;

    public BlackUserResultAction(PlayVideoFragment feedFragment) {
        super(1);
        this.feedFragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        // Success and error are checked separately, so a result carrying both shows two toasts and
        // still reloads. refresh() on a PagingDataAdapter invalidates the paging source and loads
        // the list again from its first page.
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(feedFragment.requireActivity(), feedFragment.getString(R.string.success));
            ((ClassifyAdapter) feedFragment.videoAdapter.getValue()).refresh();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(feedFragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
