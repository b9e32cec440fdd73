/*
 * Observer bound to one UserSettingActivity that turns a deletion result into a logged-out state.
 * On success it needs AppContextHolder.context to be set. It resets the saved preferences on disk
 * and the session fields held in AppConstants, so later code that reads either one sees no user.
 * Only after that does it move to the login screen. Any error in the same result is then shown as
 * a toast.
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


/**
 * Callback for an account deletion. On success it wipes saved preferences and session globals
 * and reopens login. On error it shows the message.
 */
public final class DeleteUserResultCallback extends Lambda<Unit> implements Function1<UiResult<String>, Unit> {
    /**
     * Serves as the launch context for LoginActivity, as the activity that is finished, and as the
     * toast context.
     */
    public final UserSettingActivity activity;

    public DeleteUserResultCallback(UserSettingActivity userSettingActivity) {
        super(1);
        this.activity = userSettingActivity;
    }

    @Override
    public final Unit invoke(UiResult<String> result) {
        // Only whether the success string is null matters; its text is never read.
        String success = result.getSuccess();
        if (success != null) {
            // Throws if AppContextHolder.context was never assigned.
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            // The whole "config" file is cleared, not just the token, and apply() does not wait
            // for the disk write.
            SharedPreferences.Editor edit = context.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
            edit.clear();
            edit.apply();
            // Clearing the preferences file does not touch these in-memory fields, so each one is
            // reset here: the strings become empty and the coordinates become 0.0f.
            AppConstants.token = "";
            AppConstants.latitude = 0.0f;
            AppConstants.longitude = 0.0f;
            AppConstants.userId = "";
            AppConstants.nickname = "";
            AppConstants.avatar = "";
            AppConstants.city = "";

            // The activity is finished only after login has been launched.
            LoginActivity.LoginActivityLauncher.start(activity);
            activity.finish();
        }
        // This runs even after a success, so an error message still shows if one is present.
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
