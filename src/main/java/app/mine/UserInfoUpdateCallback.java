package app.mine;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserDetail;

import app.ui.binding.FragmentMineBinding;

import config.AppConstants;

import imaging.AppUtils;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.request.ImageRequest;

import helpers.ViewBindings;

/**
 * Applies a loaded user detail to the mine screen and copies it into AppConstants.
 */
public final class UserInfoUpdateCallback extends Lambda implements Function1 {
    public final MineFragment fragment;

    public UserInfoUpdateCallback(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        // The argument must be a UiResult; without success data nothing changes and Unit is still
        // returned.
        UserDetail userInfo = (UserDetail) ((UiResult) obj).getSuccess();
        if (userInfo != null) {
            ViewBindings.log("更新用户信息", "AppLog");
            MineFragment fragment = this.fragment;
            // fragment.binding is read again and checked before every use.
            ViewBinding vbinding = fragment.binding;
            Intrinsics.checkNotNull(vbinding);
            ((FragmentMineBinding) vbinding).nameText.setText(userInfo.getNickname());
            ViewBinding vbinding2 = fragment.binding;
            Intrinsics.checkNotNull(vbinding2);
            ((FragmentMineBinding) vbinding2).idText.setText(fragment.getString(com.sylavex.shotVideoProject.R.string.id, String.valueOf(userInfo.getId())));

            FragmentMineBinding binding3 = (FragmentMineBinding) fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ShapeableImageView shapeableImageView = binding3.avatarImg;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImg");

            // The avatar loads asynchronously into the image view through the shared image loader.
            Object imgUrl = userInfo.getAvatar();
            ImageLoader imageLoader = AppUtils.getImageLoader(shapeableImageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            requestBuilder.data(imgUrl);
            requestBuilder.target(shapeableImageView);
            imageLoader.enqueue(requestBuilder.build());

            ViewBinding vbinding4 = fragment.binding;
            Intrinsics.checkNotNull(vbinding4);
            ((FragmentMineBinding) vbinding4).commentNum.setText(String.valueOf(userInfo.getPinglun()));
            ViewBinding vbinding5 = fragment.binding;
            Intrinsics.checkNotNull(vbinding5);
            ((FragmentMineBinding) vbinding5).likeNum.setText(String.valueOf(userInfo.getLike()));
            ViewBinding vbinding6 = fragment.binding;
            Intrinsics.checkNotNull(vbinding6);
            ((FragmentMineBinding) vbinding6).followNum.setText(String.valueOf(userInfo.getGuanzhu()));
            ViewBinding vbinding7 = fragment.binding;
            Intrinsics.checkNotNull(vbinding7);
            ((FragmentMineBinding) vbinding7).balanceNum.setText(String.valueOf(userInfo.getCoin()));
            // Global fields are written only after the screen is updated, one at a time, so a
            // failed check leaves earlier fields already changed.
            String avatar = userInfo.getAvatar();
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            AppConstants.avatar = avatar;
            String nickname = userInfo.getNickname();
            Intrinsics.checkNotNullParameter(nickname, "<set-?>");
            AppConstants.nickname = nickname;
            String mobile = userInfo.getMobile();
            Intrinsics.checkNotNullParameter(mobile, "<set-?>");
            AppConstants.mobile = mobile;
            // The user id is stored in its String.valueOf form.
            String uid = String.valueOf(userInfo.getId());
            Intrinsics.checkNotNullParameter(uid, "<set-?>");
            AppConstants.userId = uid;
        }
        return Unit.INSTANCE;
    }
}
