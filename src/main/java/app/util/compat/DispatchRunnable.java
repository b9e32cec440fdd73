/*
 * Once posted to run, it resumes a waiting CancellableContinuation with Unit through
 * resumeUndispatched, passing the HandlerContext so the resumption runs on the current thread
 * instead of being dispatched again.
 */
package app.util.compat;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class DispatchRunnable implements Runnable {
    public final HandlerContext callback;
    public final CancellableContinuation target;

    public DispatchRunnable(CancellableContinuation continuation, HandlerContext dispatcher) {
        this.target = continuation;
        this.callback = dispatcher;
    }

    @Override
    public final void run() {
        this.target.resumeUndispatched(this.callback, Unit.INSTANCE);
    }
}
