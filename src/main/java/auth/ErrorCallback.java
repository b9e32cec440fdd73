/*
 * Takes one argument, hence super(1). The argument is cast to ErrorObj and its msg becomes a toast
 * on the activity, so passing any other type fails with a ClassCastException.
 */
package auth;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.authen.RealAuthActivity;
import com.sylavex.shotVideoProject.bean.ErrorObj;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles a refused or failed real-name submission: shows the server's message. */
public final class ErrorCallback extends Lambda implements Function1 {
    public final RealAuthActivity activity;

    public ErrorCallback(RealAuthActivity realAuthActivity) {
        super(1);
        this.activity = realAuthActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils.showToast(activity, ((ErrorObj) obj).getMsg());
        return Unit.INSTANCE;
    }
}
