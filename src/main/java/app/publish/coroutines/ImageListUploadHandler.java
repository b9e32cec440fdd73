/*
 * Reacts to the result of uploading a post's images. On success it packs the returned image URLs,
 * the title and activity.classifyId into text/plain multipart parts and launches
 * PublishImageCoroutine in the view model's scope, keeping its Job in publishImagesJob. On error
 * it dismisses the loading dialog and shows the error message. The two branches are checked
 * independently, so a result carrying both runs both.
 */
package app.publish.coroutines;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.publish.PublishImageActivity;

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

// 图片上传成功后用返回的地址启动协程发布图文，失败时关闭弹框并提示错误
public final class ImageListUploadHandler extends Lambda implements Function1 {
    public final PublishImageActivity activity;

    public ImageListUploadHandler(PublishImageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String msg;
        UiResult result = (UiResult) obj;
        List<String> success = (List<String>) result.getSuccess();
        PublishImageActivity activity = this.activity;
        if (success != null) {
            PublishViewModel publishViewModel = activity.getViewModel();
            String title = activity.postTitle;
            int classifyId = activity.classifyId;
            // A null activity.postTitle throws NullPointerException here, before any request is built.
            Intrinsics.checkNotNullParameter(title, "title");
            // LinkedHashMap keeps insertion order, so the parts go out as listimages[0..n-1], then
            // title, then contentcategoryid; for example, URLs [a, b] give listimages[0]=a and
            // listimages[1]=b.
            Map<String, RequestBody> map = new LinkedHashMap<>();
            // An empty URL list adds no listimages parts, but the post is still published with its
            // title and category.
            int length = success.size();
            for (int i = 0; i < length; i++) {
                RequestBody.Companion companion = RequestBody.Companion;
                String url = success.get(i);
                RequestBody requestBody = companion.create(url, MediaType.Companion.parse("text/plain"));
                map.put("listimages[" + i + "]", requestBody);
            }
            RequestBody.Companion companion = RequestBody.Companion;
            RequestBody titleBody = companion.create(title, MediaType.Companion.parse("text/plain"));
            map.put("title", titleBody);
            RequestBody classifyIdBody = companion.create(String.valueOf(classifyId), MediaType.Companion.parse("text/plain"));
            map.put("contentcategoryid", classifyIdBody);

            // Any earlier publish run still held in publishImagesJob is cancelled before the new
            // job replaces it, so only the latest map is sent from this handler.
            Job job = publishViewModel.publishImagesJob;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            publishViewModel.publishImagesJob = AppUtils.launch(AppUtils.viewModelScope(publishViewModel), null, 0, new PublishImageCoroutine(map, publishViewModel, null), 3);
        }
        // The success branch does not dismiss the loading dialog; ImagePublishResultHandler
        // dismisses it on any result.
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            activity.getLoadingDialog().dismiss();
            msg = errorObj.getMsg();
            AppUtils.showToast(activity, msg);
        }
        return Unit.INSTANCE;
    }
}
