/*
 * A Kotlin one-argument function for observing a loading flag: true shows the subclass's dialog,
 * and any other value dismisses it.
 */
package app.listener;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the host's loading dialog while the observed loading state is true, and hides it after.
 */
public abstract class LoadingObserver extends Lambda implements Function1 {
    protected LoadingObserver() {
        super(1);
    }

    /** The host screen's loading dialog. */
    protected abstract Dialog loadingDialog();

    @Override
    public final Object invoke(Object obj) {
        // Boolean.TRUE.equals treats null and non-Boolean values as false, so they dismiss the
        // dialog instead of throwing.
        if (Boolean.TRUE.equals(obj)) {
            loadingDialog().show();
        } else {
            loadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
