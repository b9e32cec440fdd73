/*
 * Handles the final publish result for a video post. It closes the loading dialog first. On
 * success it toasts that the post is under review and finishes the activity; on error it toasts
 * the error's message.
 */
package app.publish.coroutines;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 发布视频文章
public final class VideoPublishResultHandler extends Lambda implements Function1 {
    public final PublishVideoActivity activity;

    public VideoPublishResultHandler(PublishVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String success;
        ErrorObj errorObj;
        UiResult result = (UiResult) obj;
        this.activity.getLoadingDialog().dismiss();  // 关闭发布中弹框
        success = (String) result.getSuccess();
        if (success != null) {
            AppUtils.showToast(this.activity, "发布成功，审核中");
            this.activity.finish();
        }
        // This is checked separately from success, so a result with neither only closes the
        // dialog.
        errorObj = result.getErrorObj();
        if (errorObj != null) {
            this.activity.getLoadingDialog().dismiss();  // 关闭发布中弹框
            success = errorObj.getMsg();
            AppUtils.showToast(this.activity, success);
        }
        return Unit.INSTANCE;
    }
}
