/*
 * Adapts a Kotlin one-argument function to an androidx.lifecycle Observer: each value delivered to
 * onChanged is passed straight to the stored handler. The index field selects a switch branch.
 * Every branch, default included, runs the same null check and the same call, so every index
 * behaves alike. Both fields are final and set once in the constructor.
 */
package main.classify;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ActivityEventRouter implements Observer {

    /**
     * Receives each observed value; whatever invoke returns is discarded.
     */
    public final Function1 handler;

    /**
     * Any int is accepted here, since values outside 0 to 20 fall to default.
     */
    public final int index;

    // 各分支的处理相同：把收到的数据交给 handler
    @Override
    public final void onChanged(Object value) {
        // Whatever index holds, the result is one null check on handler, one invoke with the
        // value, then return.
        switch (index) {
            case 0:
                // A null handler throws at this point, before invoke. A router built with a null
                // handler therefore fails on its first change rather than when it is constructed.
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                // The value is passed through as it came, null included; any cast to a concrete
                // type is up to the handler.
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
     * Stores both arguments as given; nothing is checked here.
     */
    public ActivityEventRouter(Function1 handler, int index) {
        this.index = index;
        this.handler = handler;
    }
}
