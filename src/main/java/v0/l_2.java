package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base exception about a fragment; the fragment is kept in {@link #a}.
 */
public abstract class l_2 extends RuntimeException {
    public final Fragment a;

    /**
     * The message goes straight to RuntimeException; the fragment must be non-null and is kept for
     * handlers to inspect.
     */
    public l_2(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.a = fragment;
    }
}
