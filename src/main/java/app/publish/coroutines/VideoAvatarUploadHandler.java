/*
 * Reacts to the cover image upload for a video post. On success it stores the cover URL on the
 * activity and launches UploadVideoCoroutine to upload the picked video, keeping its Job in
 * avatarUploadJob. On error it dismisses the loading dialog and shows the error message. The two
 * branches are independent, so a result holding both runs both.
 */
package app.publish.coroutines;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

// 封面上传成功后记下地址并启动视频上传，失败时关闭弹框并提示错误
public final class VideoAvatarUploadHandler extends Lambda implements Function1 {
    public final PublishVideoActivity activity;

    public VideoAvatarUploadHandler(PublishVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AvatarBean avatarBean;
        String msg;
        UiResult result = (UiResult) obj;
        avatarBean = (AvatarBean) result.getSuccess();
        PublishVideoActivity activity = this.activity;
        if (avatarBean != null) {
            // coverUrl keeps the cover URL. VideoPublishHandler puts it in listimages[0], so it
            // must be set before the video upload starts.
            activity.coverUrl = avatarBean.getFullurl();
            PublishViewModel publishViewModel = activity.getViewModel();
            // activity.videoPath holds the video path set by VideoPickCallback. It throws here if no
            // video was picked.
            String videoPath = activity.videoPath;
            Intrinsics.checkNotNullParameter(videoPath, "path");

            // A video upload still running from an earlier cover result is cancelled before the
            // new job takes its place.
            Job job = publishViewModel.avatarUploadJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }

            // 启动新协程
            publishViewModel.avatarUploadJob = AppUtils.launch(AppUtils.viewModelScope(publishViewModel), null, 0, new UploadVideoCoroutine(publishViewModel, videoPath, null), 3);
        }
        // The success branch does not dismiss the loading dialog; only an error closes it here.
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            activity.getLoadingDialog().dismiss();
            msg = errorObj.getMsg();
            AppUtils.showToast(activity, msg);
        }
        return Unit.INSTANCE;
    }
}
