package q8;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the short names the code calls. */
public final class i_2 {
    private i_2() {
    }

    /** checkNotNullExpressionValue: throws if the value of a non-null expression is null. */
    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    public static void m(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
