/*
 * Builds the violation for reading a fragment's target fragment. The message ends with the
 * fragment's string form, and the fragment's null check follows the super call.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the target fragment of a fragment is read.
 */
public final class GetTargetFragmentUsageViolation extends h_2 {
    public GetTargetFragmentUsageViolation(Fragment fragment) {
        // Passes kind 1, matching the other target-related exceptions.
        super(1, fragment, Intrinsics.stringPlus("Attempting to get target fragment from fragment ", fragment));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
