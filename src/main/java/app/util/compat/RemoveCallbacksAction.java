package app.util.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.compat.e_2;

/**
 * Runs when the wait ends. It takes the pending runnable back off owner.c so that it does not fire
 * afterwards. The argument is ignored.
 */
public final class RemoveCallbacksAction extends Lambda implements Function1 {
    public final e_2 owner;
    public final Runnable removal;

    public RemoveCallbacksAction(e_2 dispatcher, DispatchRunnable runnable) {
        super(1);
        this.owner = dispatcher;
        this.removal = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        this.owner.c.removeCallbacks(this.removal);
        return Unit.INSTANCE;
    }
}
