/*
 * Receives the picker result on the video publish screen. The first item's path becomes
 * activity.videoPath and is also placed at the front of the adapter's list, ahead of earlier
 * entries. A cancelled pick only logs.
 */
package app.publish.coroutines;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sylavex.shotVideoProject.bean.ImageBean;
import com.sylavex.shotVideoProject.publish.PublishVideoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;


public final class VideoPickCallback implements OnResultCallbackListener<LocalMedia> {
    public final PublishVideoActivity activity;

    public VideoPickCallback(PublishVideoActivity publishVideoActivity) {
        this.activity = publishVideoActivity;
    }

    @Override  // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
        AppUtils.logDebug("取消选择图片", "AppLog");
    }

    @Override  // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ArrayList<ImageBean> photoList = new ArrayList<>();
        // 单选配置时可以这样获取
        String path = result.get(0).getPath();
        Intrinsics.checkNotNullExpressionValue(path, "result[0].path");
        // videoPath must be set here, because VideoAvatarUploadHandler later uploads from
        // activity.videoPath.
        activity.videoPath = path;
        photoList.add(new ImageBean(1, activity.videoPath));
        // 新选的项在前，再追加列表中已有的项
        List<ImageBean> currentList = activity.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
        // Picking again prepends another entry, so the adapter can show several items while
        // videoPath holds only the latest; for example, picking V1 then V2 gives [V2, V1] with
        // videoPath = V2.
        photoList.addAll(currentList);
        activity.getAdapter().submitList(photoList);
    }
}
