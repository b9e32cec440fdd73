/*
 * Takes one argument, hence super(1), and ignores its value. It shows a fixed success toast, then
 * finish closes the RealAuthActivity.
 */
package auth;

import app.util.AppUtils;

import com.sylavex.shotVideoProject.authen.RealAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handles an accepted real-name submission: says so and closes the screen. */
public final class ResultCallback extends Lambda implements Function1 {
    public final RealAuthActivity activity;

    public ResultCallback(RealAuthActivity realAuthActivity) {
        super(1);
        this.activity = realAuthActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils.showToast(activity, "认证成功");
        activity.finish();
        return Unit.INSTANCE;
    }
}
