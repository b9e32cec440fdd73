/*
 * Kotlin function callback that takes a UiResult and, when its success value is a UserDetail,
 * fills the mine fragment's binding with the user's nickname, id, avatar and counters. It then
 * copies avatar, nickname, mobile and id into static AppConstants fields. A null success value
 * leaves the views and the constants untouched, and both paths return Unit.
 */
package app.mine;

import com.google.android.material.imageview.ShapeableImageView;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserDetail;

import app.ui.binding.FragmentMineBinding;

import config.AppConstants;


import kotlin.Unit;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.request.ImageRequest;
import app.util.AppUtils;


public final class UserInfoUpdateCallback extends Lambda implements Function1 {
    public final MineFragment fragment;

    public UserInfoUpdateCallback(MineFragment fragment) {
        // Arity 1 matches the single argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        // The argument must be a UiResult and its success value a UserDetail, or the casts throw
        // ClassCastException.
        UserDetail userInfo = (UserDetail) ((UiResult) obj).getSuccess();
        if (userInfo != null) {
            AppUtils.logDebug("更新用户信息", "AppLog");
            FragmentMineBinding binding = fragment.binding;
            // The binding is read again and checked before every use; checkNotNull throws
            // NullPointerException if the fragment's binding has been cleared.
            Intrinsics.checkNotNull(binding);
            binding.nameText.setText(userInfo.getNickname());
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.idText.setText(fragment.getString(com.sylavex.shotVideoProject.R.string.id, String.valueOf(userInfo.getId())));

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ShapeableImageView shapeableImageView = binding.avatarImg;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.avatarImg");

            Object imgUrl = userInfo.getAvatar();
            ImageLoader imageLoader = AppUtils.getImageLoader(shapeableImageView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            requestBuilder.data(imgUrl);
            requestBuilder.target(shapeableImageView);
            // The avatar load is only enqueued, so the image can arrive after this method has
            // returned.
            imageLoader.enqueue(requestBuilder.build());

            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.commentNum.setText(String.valueOf(userInfo.getPinglun()));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.likeNum.setText(String.valueOf(userInfo.getLike()));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.followNum.setText(String.valueOf(userInfo.getGuanzhu()));
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.balanceNum.setText(String.valueOf(userInfo.getCoin()));
            String avatar = userInfo.getAvatar();
            // These checks throw NullPointerException for a null field, and by then the views are
            // already updated, so that constant and the ones after it keep their old values.
            Intrinsics.checkNotNullParameter(avatar, "<set-?>");
            AppConstants.avatar = avatar;
            String nickname = userInfo.getNickname();
            Intrinsics.checkNotNullParameter(nickname, "<set-?>");
            AppConstants.nickname = nickname;
            String mobile = userInfo.getMobile();
            Intrinsics.checkNotNullParameter(mobile, "<set-?>");
            AppConstants.mobile = mobile;
            // The numeric id is stored as its decimal string, the same text that is passed into
            // the id label.
            String uid = String.valueOf(userInfo.getId());
            Intrinsics.checkNotNullParameter(uid, "<set-?>");
            AppConstants.userId = uid;
        }
        return Unit.INSTANCE;
    }
}
