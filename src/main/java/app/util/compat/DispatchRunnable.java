package app.util.compat;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import x8.h_2;

import app.util.compat.e_2;

/**
 * Posted to run later. It resumes the waiting continuation in place with Unit, passing callback so
 * that it is not dispatched again.
 */
public final class DispatchRunnable implements Runnable {
    public final e_2 callback;
    public final CancellableContinuation target;

    public DispatchRunnable(h_2 continuation, e_2 dispatcher) {
        this.target = continuation;
        this.callback = dispatcher;
    }

    @Override
    public final void run() {
        this.target.resumeUndispatched(this.callback, Unit.INSTANCE);
    }
}
