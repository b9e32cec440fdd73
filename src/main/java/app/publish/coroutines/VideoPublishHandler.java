/*
 * Reacts to the video file upload. On success it combines the stored cover URL, the uploaded video
 * URL, aspectRatio, the title and classifyId into text/plain multipart parts and launches
 * PublishVideoCoroutine, keeping its Job in publishVideoJob. On error it dismisses the loading
 * dialog and shows the error message. It relies on coverUrl having been set by
 * VideoAvatarUploadHandler before this result arrives.
 */
package app.publish.coroutines;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class VideoPublishHandler extends Lambda implements Function1 {
    public final PublishVideoActivity activity;

    public VideoPublishHandler(PublishVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult result = (UiResult) obj;
        // The upload result arrives as an AvatarBean, and only its full URL is used, as the
        // content_file part.
        AvatarBean videoBean = (AvatarBean) result.getSuccess();
        PublishVideoActivity activity = this.activity;
        if (videoBean != null) {
            // The order is fixed: 0 is the cover URL, 1 is the uploaded video URL, 2 is aspectRatio.
            // The keys below read these positions.
            List<String> parts = AppUtils.listOf(new String[]{activity.coverUrl, videoBean.getFullurl(), activity.aspectRatio});
            PublishViewModel publishViewModel = activity.getViewModel();
            // A null title throws at the check below, so nothing is sent.
            String title = activity.postTitle;
            int classifyId = activity.classifyId;
            Intrinsics.checkNotNullParameter(title, "title");
            // The map keeps insertion order, so the parts go out as listimages[0], content_file,
            // anyway, title, contentcategoryid, each as plain text.
            Map<String, RequestBody> map = new LinkedHashMap<>();
            RequestBody.Companion companion = RequestBody.Companion;
            RequestBody coverBody = companion.create(parts.get(0), MediaType.Companion.parse("text/plain"));
            map.put("listimages[0]", coverBody);
            RequestBody videoBody = companion.create(parts.get(1), MediaType.Companion.parse("text/plain"));
            map.put("content_file", videoBody);
            RequestBody aspectRatioBody = companion.create(parts.get(2), MediaType.Companion.parse("text/plain"));
            map.put("anyway", aspectRatioBody);
            RequestBody titleBody = companion.create(title, MediaType.Companion.parse("text/plain"));
            map.put("title", titleBody);
            // classifyId is sent as decimal text; for example, 12 becomes "12".
            RequestBody classifyIdBody = companion.create(String.valueOf(classifyId), MediaType.Companion.parse("text/plain"));
            map.put("contentcategoryid", classifyIdBody);

            Job coroutineJob = publishViewModel.publishVideoJob;   // 存在则取消上一次的发布任务
            if (coroutineJob != null) {
                coroutineJob.cancel((CancellationException) null);
            }

            // The new job is stored so that the next successful upload cancels it before launching
            // again.
            publishViewModel.publishVideoJob = AppUtils.launch(AppUtils.viewModelScope(publishViewModel), null, 0, new PublishVideoCoroutine(map, publishViewModel, null), 3);
        }
        // This is checked independently of success. The success branch leaves the loading dialog
        // open, and VideoPublishResultHandler dismisses it on any result.
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            activity.getLoadingDialog().dismiss();
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
