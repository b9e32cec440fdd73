package e8;

import kotlin.Unit;

/** Kotlin's Unit under the name the callbacks return. */
public final class k_2 {
    private k_2() {
    }

    public static final Unit a = Unit.INSTANCE;
}
