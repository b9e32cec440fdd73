package app.usersetting.edit;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import x8.d0_2;
import kotlinx.coroutines.Job;

/**
 * Receives the picker result and uploads only the first chosen photo as the new avatar.
 */
public final class PhotoPickerListener implements OnResultCallbackListener<LocalMedia> {
    public final EditInfoActivity activity;

    @Override
    public final void onCancel() {
        d0_2.t("取消选择图片", "Morgan");
    }

    public PhotoPickerListener(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        String str;
        Intrinsics.checkNotNullParameter(arrayList, "result");
        StringBuilder sb = new StringBuilder();
        sb.append("photo:");
        // Only element 0 is read. Extra picks are ignored, and an empty list would throw
        // IndexOutOfBoundsException here.
        str = arrayList.get(0).getPath();
        sb.append(str);
        d0_2.u(sb.toString());
        EditInfoViewModel viewModel = this.activity.getViewModel();
        Intrinsics.checkNotNullExpressionValue(str, "photoPath");
        // Cancel a still running upload before starting a new one
        Job coroutineJob = viewModel.photoJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // The new job is stored in photoJob so that the next pick can cancel it.
        viewModel.photoJob = a0.b_2.p(a0.b_2.n(viewModel), null, 0, new UploadAvatarContinuation(viewModel, str, null), 3);
    }
}
