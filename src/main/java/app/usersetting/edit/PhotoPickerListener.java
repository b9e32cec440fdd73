/*
 * Handles what the photo picker returns for the edit screen. A cancel only writes a debug log. A
 * result takes the first picked item's path, logs it, and replaces the view model's photoJob with
 * a new job launched in the view model's scope around UploadAvatarContinuation, which is given
 * that path.
 */
package app.usersetting.edit;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import app.util.AppUtils;

public final class PhotoPickerListener implements OnResultCallbackListener<LocalMedia> {
    public final EditInfoActivity activity;

    @Override
    public final void onCancel() {
        AppUtils.logDebug("取消选择图片", "Morgan");
    }

    public PhotoPickerListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        String photoPath;
        Intrinsics.checkNotNullParameter(arrayList, "result");
        StringBuilder sb = new StringBuilder();
        sb.append("photo:");
        // Only the first picked item is read; any further items are ignored.
        photoPath = arrayList.get(0).getPath();
        sb.append(photoPath);
        AppUtils.logDebug(sb.toString());
        EditInfoViewModel viewModel = this.activity.getViewModel();
        // A null path throws here, before the earlier job is cancelled, so that job keeps running.
        Intrinsics.checkNotNullExpressionValue(photoPath, "photoPath");
        // Cancel a still running upload before starting a new one
        Job coroutineJob = viewModel.photoJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // Storing the job back lets the next pick find and cancel it.
        viewModel.photoJob = AppUtils.launch(AppUtils.viewModelScope(viewModel), null, 0, new UploadAvatarContinuation(viewModel, photoPath, null), 3);
    }
}
