package app.register;

import android.content.Context;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.register.RegisterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success and error are checked separately, so a result carrying both shows both toasts, success
 * first.
 */
public final class SendCodeCallback extends Lambda<Unit> implements Function1<UiResult<String>, Unit> {
    public final RegisterActivity activity;

    public SendCodeCallback(RegisterActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(UiResult<String> result) {
        Context context = activity;
        String success = result.getSuccess();
        if (success != null) {
            String string = activity.getString(R.string.code_send_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.code_send_success)");
            // The success text is a fixed string; the returned value is not shown.
            AppUtils.showToast(context, string);
        }
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj == null) {
            return Unit.INSTANCE;
        }
        // The server's own message is shown, not a local string.
        AppUtils.showToast(context, errorObj.getMsg());
        return Unit.INSTANCE;
    }
}
