/*
 * Common base of FragmentTagUsageViolation and SetUserVisibleHintViolation. The field is final and
 * assigned only after the null check, so a fully constructed instance never holds a null fragment.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base exception about a fragment; the fragment is kept in {@link #fragment}.
 */
public abstract class Violation extends RuntimeException {
    public final Fragment fragment;

    /**
     * The message goes straight to RuntimeException; the fragment must be non-null and is kept for
     * handlers to inspect.
     */
    public Violation(Fragment fragment, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
