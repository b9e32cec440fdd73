/*
 * Handles the delete result for LikeVideoListActivity. The success check and the error check are
 * independent, so a result carrying both runs both.
 */
package likelist;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.like.LikeVideoListActivity;

import app.mypost.MyPostViewModel;
import app.util.AppUtils;

import config.AppConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After a delete: on success the grid is loaded again from page 1, so the deleted video leaves
 * it; an error shows its message.
 */
public final class DeleteObserver extends Lambda implements Function1 {
    public final LikeVideoListActivity activity;

    public DeleteObserver(LikeVideoListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult result = (UiResult) obj;
        // Any non-null success counts; its content is never read.
        if (result.getSuccess() != null) {
            AppUtils.showToast(activity, "删除成功");
            // page is reset before the load, so RefreshObserver takes the page-1 answer as a
            // replacement for the grid, not an addition to it.
            activity.page = 1;
            ((MyPostViewModel) activity.myPostViewModel.getValue()).loadContent(activity.page, AppConstants.userId, "video");
        }
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
