/*
 * Turns a bind-account UiResult into toasts on the given BindWeixiActivity. It shows a localized
 * success message when the result carries a success value, and the error's own message when it
 * carries an error object.
 */
package app.listeners;


import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bindaccount.weixin.BindWeixiActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class BindResultCallback extends Lambda implements Function1 {

    public final BindWeixiActivity activity;

    public BindResultCallback(BindWeixiActivity bindWeixiActivity) {
        super(1);
        this.activity = bindWeixiActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiResult<String> uiResult = (UiResult) obj;
        String success = uiResult.getSuccess();
        if (success != null) {
            String message = activity.getString(R.string.bind_success);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.bind_success)");
            AppUtils.showToast(activity, message);
        }
        // This is checked independently of the success branch, so a result carrying both shows two
        // toasts in turn. Unit is returned because Function1 requires a value.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
