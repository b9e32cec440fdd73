/*
 * A single shared function object that reads the success value of a UiResult and, when it is
 * present, copies that UserDetail's avatar, nickname, mobile and id into static fields of
 * AppConstants.
 */
package main.classify;

import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserDetail;

import config.AppConstants;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoHandler extends Lambda implements Function1 {
    public static final UserInfoHandler INSTANCE = new UserInfoHandler();

    public UserInfoHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a UiResult fails here with a ClassCastException.
        UiResult uiResult = (UiResult) o;
        UserDetail userDetail = (UserDetail) uiResult.getSuccess();
        // A null success leaves the shared fields untouched; Unit is returned either way.
        if (userDetail != null) {
            AppConstants.avatar = userDetail.getAvatar();
            AppConstants.nickname = userDetail.getNickname();
            AppConstants.mobile = userDetail.getMobile();
            // The id is stored as text through String.valueOf.
            String userId = String.valueOf(userDetail.getId());
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            AppConstants.userId = userId;
        }
        return Unit.INSTANCE;
    }
}
