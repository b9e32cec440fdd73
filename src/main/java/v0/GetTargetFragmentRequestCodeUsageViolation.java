/*
 * Builds the violation for reading a fragment's target request code. The message joins the fixed
 * text and the fragment's string form, and the null check on fragment runs only after the
 * superclass constructor.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the target request code of a fragment is read.
 */
public final class GetTargetFragmentRequestCodeUsageViolation extends h_2 {
    public GetTargetFragmentRequestCodeUsageViolation(Fragment fragment) {
        // Passes kind 1, the same value as the other target-related exceptions.
        super(1, fragment, Intrinsics.stringPlus(
                "Attempting to get target request code from fragment ", fragment));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
