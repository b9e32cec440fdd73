package app.usersetting.edit;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity;

import app.ui.binding.EditInfoBinding;

import app.util.AppUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one avatar upload result. The success value and the error are checked separately, so a
 * result carrying both runs both branches.
 */
public final class AvatarUploadHandler extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public AvatarUploadHandler(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        AvatarBean avatarBean = (AvatarBean) uiResult.getSuccess();
        EditInfoActivity editInfoActivity = this.activity;
        if (avatarBean != null) {
            AppUtils.showToast(editInfoActivity, "修改成功");
            ShapeableImageView shapeableImageView = ((EditInfoBinding) editInfoActivity.getBinding()).avatarImg;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImg");
            String fullurl = avatarBean.getFullurl();
            // The new avatar URL is loaded into the avatar view without blocking, with the view as
            // the request target.
            ImageLoader imageLoader = AppUtils.getImageLoader(shapeableImageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            imageRequestBuilder.data(fullurl);
            imageRequestBuilder.target(shapeableImageView);
            imageLoader.enqueue(imageRequestBuilder.build());
            editInfoActivity.avatar = avatarBean.getFullurl();
        }
        // Runs even after a success, so a result with both a value and an error shows two toasts.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(editInfoActivity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
