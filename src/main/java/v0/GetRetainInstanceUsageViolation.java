/*
 * Builds the violation for reading the retain-instance flag. Intrinsics.stringPlus appends the
 * fragment's string form to the fixed text, and the fragment is null-checked only after super
 * returns.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the retain-instance flag of a fragment is read.
 */
public final class GetRetainInstanceUsageViolation extends h_2 {
    public GetRetainInstanceUsageViolation(Fragment fragment) {
        // Passes kind 0, the same value as the setter counterpart SetRetainInstanceUsageViolation.
        super(0, fragment, Intrinsics.stringPlus("Attempting to get retain instance for fragment ", fragment));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
