/*
 * Receives the images chosen in the picker on the image publish screen and puts them at the front
 * of the adapter's list, with earlier picks after them. A cancelled pick only logs.
 */
package app.publish.coroutines;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sylavex.shotVideoProject.bean.ImageBean;
import com.sylavex.shotVideoProject.publish.PublishImageActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;


public final class ImagePickCallback implements OnResultCallbackListener<LocalMedia> {
    public final PublishImageActivity activity;

    public ImagePickCallback(PublishImageActivity publishImageActivity) {
        this.activity = publishImageActivity;
    }

    @Override  // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
        AppUtils.logDebug("取消选择图片", "AppLog");
    }

    @Override  // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ArrayList<ImageBean> photoList = new ArrayList<>();
        int length = result.size();
        // Each picked item becomes an ImageBean holding its local path; a null path throws at the
        // check below, and nothing is submitted.
        for (int i = 0; i < length; i++) {
            String path = result.get(i).getPath();
            Intrinsics.checkNotNullExpressionValue(path, "result[it].path");
            photoList.add(new ImageBean(1, path));
            AppUtils.logDebug("photo:" + result.get(i).getPath());
        }

        // 新选的图片在前，再追加列表中已有的项
        List<ImageBean> currentList = activity.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
        // A new list is built and submitted instead of editing currentList; for example, current
        // [A] with picks [B, C] submits [B, C, A], and an empty pick resubmits the same items.
        photoList.addAll(currentList);
        activity.getAdapter().submitList(photoList);
    }
}
