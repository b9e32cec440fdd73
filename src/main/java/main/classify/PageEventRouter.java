/*
 * Forwards each value that reaches onChanged to a Kotlin one-argument function, so that function
 * can be registered wherever an androidx.lifecycle Observer is expected. The switch on index has
 * identical branches, including default, so the index value changes nothing about the call. The
 * handler and index are fixed when the object is built.
 */
package main.classify;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PageEventRouter implements Observer {

    /**
     * Only read by the switch; values beyond 20 or below 0 take the default branch with the same
     * effect.
     */
    public final int index;

    /**
     * Gets every observed value; the object it returns is ignored.
     */
    public final Function1 handler;

    // 各分支的处理相同：把收到的数据交给 handler
    @Override
    public final void onChanged(Object value) {
        // Every path makes the same two calls and returns, so adding a case changes nothing unless
        // its body differs.
        switch (index) {
            case 0:
                // Throws when handler is null, so the failure shows up at the first delivered
                // value, not at construction.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                // The value reaches the handler unchanged, even when it is null.
                handler.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
                return;
        }
    }


    /**
     * Nothing is validated here; a null handler is only caught in onChanged.
     */
    public PageEventRouter(Function1 handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
