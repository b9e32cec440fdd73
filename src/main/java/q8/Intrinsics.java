package q8;

/**
 * The Kotlin null checks the project calls under this name.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Kotlin's checkNotNullParameter: throws if a non-null parameter is null. */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
