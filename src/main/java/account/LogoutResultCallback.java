/*
 * Handles a logout result passed in as a one-argument function. A non-null success value clears
 * the "config" preferences, resets the saved session fields in AppConstants, opens the login
 * screen and closes the settings activity. A non-null error object shows its message as a toast.
 * The two checks are independent, so a result carrying both runs both branches.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;

import app.citypicker.AppContextHolder;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.login.LoginActivity;
import com.sylavex.shotVideoProject.usersetting.UserSettingActivity;

import config.AppConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;


public final class LogoutResultCallback extends Lambda<Unit> implements Function1<UiResult<String>, Unit> {
    public final UserSettingActivity activity;

    public LogoutResultCallback(UserSettingActivity userSettingActivity) {
        // The arity passed to the superclass is 1, matching the single UiResult argument taken by
        // invoke.
        super(1);
        this.activity = userSettingActivity;
    }

    @Override
    public final Unit invoke(UiResult<String> result) {
        String success = result.getSuccess();
        if (success != null) {
            // The context must be set before this runs, otherwise an uninitialized-property
            // exception is thrown.
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // apply() writes in the background, while the globals below are
            // reset at once.
            SharedPreferences.Editor edit = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.apply();
            AppConstants.token = "";
            AppConstants.latitude = 0.0f;
            AppConstants.longitude = 0.0f;
            AppConstants.userId = "";
            AppConstants.nickname = "";
            AppConstants.avatar = "";
            AppConstants.city = "";
            // The login screen is started from the settings activity before that activity is
            // finished, so the settings screen leaves the back stack once login opens.
            LoginActivity.LoginActivityLauncher.start(activity);
            activity.finish();
        }
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
