package app.util.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.android.HandlerContext;

/**
 * Runs when the wait ends. It takes the pending runnable back off owner.handler so that it does not fire
 * afterwards. The argument is ignored.
 */
public final class RemoveCallbacksAction extends Lambda implements Function1 {
    public final HandlerContext owner;
    public final Runnable removal;

    public RemoveCallbacksAction(HandlerContext dispatcher, DispatchRunnable runnable) {
        super(1);
        this.owner = dispatcher;
        this.removal = runnable;
    }

    @Override
    public final Object invoke(Object obj) {
        this.owner.handler.removeCallbacks(this.removal);
        return Unit.INSTANCE;
    }
}
