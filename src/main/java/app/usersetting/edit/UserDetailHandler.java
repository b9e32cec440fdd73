package app.usersetting.edit;

import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserDetail;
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
 * Fills the edit screen from a loaded user detail and toasts any error carried by the same result.
 */
public final class UserDetailHandler extends Lambda implements Function1 {
    public final EditInfoActivity activity;

    public UserDetailHandler(EditInfoActivity editInfoActivity) {
        super(1);
        this.activity = editInfoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        UserDetail userDetail = (UserDetail) uiResult.getSuccess();
        EditInfoActivity editInfoActivity = this.activity;
        if (userDetail != null) {
            // Nullable text fields are stored as an empty string, so these activity fields never
            // hold null. Username, nickname and avatar are copied without a null check.
            String str = "";
            editInfoActivity.area = userDetail.getArea() != null ? userDetail.getArea() : str;
            editInfoActivity.username = userDetail.getUsername();
            editInfoActivity.nickname = userDetail.getNickname();
            editInfoActivity.province = userDetail.getProvince() != null ? userDetail.getProvince() : str;
            editInfoActivity.city = userDetail.getCity() != null ? userDetail.getCity() : str;
            editInfoActivity.avatar = userDetail.getAvatar();
            if (userDetail.getJob() != null) {
                str = userDetail.getJob();
            }
            editInfoActivity.job = str;
            ShapeableImageView shapeableImageView = ((EditInfoBinding) editInfoActivity.getBinding()).avatarImg;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImg");
            String avatar = userDetail.getAvatar();
            ImageLoader imageLoader = AppUtils.getImageLoader(shapeableImageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            imageRequestBuilder.data(avatar);
            imageRequestBuilder.target(shapeableImageView);
            imageLoader.enqueue(imageRequestBuilder.build());
            TextView textView = ((EditInfoBinding) editInfoActivity.getBinding()).nicknameTxt;
            textView.setText(userDetail.getNickname());
            // When the job is null, the job label keeps whatever text it already had.
            if (userDetail.getJob() != null) {
                TextView textView2 = ((EditInfoBinding) editInfoActivity.getBinding()).jobTxt;
                textView2.setText(userDetail.getJob());
            }
            // Only the province is checked. A null city or area is appended as the empty string
            // stored above.
            if (userDetail.getProvince() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(userDetail.getProvince());
                sb.append(' ');
                sb.append(editInfoActivity.city);
                sb.append(' ');
                sb.append(editInfoActivity.area);
                TextView textView3 = ((EditInfoBinding) editInfoActivity.getBinding()).placeTxt;
                textView3.setText(sb.toString());
            }
        }
        // Checked separately from the success value, so an error toast can follow the success
        // handling.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(editInfoActivity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
