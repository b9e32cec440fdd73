/*
 * Handles the SMS code check as a Kotlin one-argument function: a success value starts
 * registration through the activity's view model, and an error's message is shown as a toast.
 */
package app.register;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A checked SMS code: on success, submits the entered phone number, code and password to the view model.
 */
public final class CheckCodeCallback extends Lambda<Unit> implements Function1<UiResult<String>, Unit> {
    /**
     * Supplies the view model, the stored phone number, code and password, and the context for the
     * toast.
     */
    public final RegisterActivity activity;

    public CheckCodeCallback(RegisterActivity activity) {
        super(1);
        this.activity = activity;
    }


    @Override
    public Unit invoke(UiResult<String> result) {
        String success = result.getSuccess();
        // Only the presence of the success value matters; its content is never read.
        if (success != null) {
            // Registration reads the phone number, code and password stored on the activity, so
            // they must hold the entered values before this runs.
            activity.getViewModel().register(activity.phoneNumber, activity.password, activity.verifyCode);
        }
        ErrorObj errorObj = result.getErrorObj();
        // An error message is shown only when the result carries one.
        if (errorObj == null) {
            return Unit.INSTANCE;
        }
        // Checked even after a success, so both paths can run for one result.
        AppUtils.showToast(activity, errorObj.getMsg());
        return Unit.INSTANCE;
    }
}
