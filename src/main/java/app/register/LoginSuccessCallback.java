package app.register;

import android.content.Intent;

import config.AppConstants;
import app.prefs.UserPrefs;
import app.util.AppUtils;

import com.sylavex.shotVideoProject.MainActivity;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserInfo;
import com.sylavex.shotVideoProject.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the returned user data and opens the main screen.
 */
public final class LoginSuccessCallback extends Lambda<Unit> implements Function1<UiResult<UserInfo>, Unit> {

    public final RegisterActivity activity;

    public LoginSuccessCallback(RegisterActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Unit invoke(UiResult<UserInfo> t) {
        // Nothing is stored and no screen opens unless success is non-null.
        UserInfo success = t.getSuccess();
        if (success != null) {
            String token = success.getUserinfo().getToken();
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            // The token is held in memory for the running process and also saved to UserPrefs
            // below.
            AppConstants.token = token;
            UserPrefs.saveToken(success.getUserinfo().getToken());
            UserPrefs.saveNickname(success.getUserinfo().getNickname());
            UserPrefs.saveMobile(success.getUserinfo().getMobile());
            UserPrefs.saveUserId(success.getUserinfo().getUser_id());

            // Finishing first removes the register screen from the back stack, so Back from the
            // main screen does not return here.
            activity.finish();
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        ErrorObj errorObj = t.getErrorObj();
        // Checked independently of success, so an error toast can follow a navigation.
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
