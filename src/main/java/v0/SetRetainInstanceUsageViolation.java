/*
 * Builds the violation for setting the retain-instance flag. The message is the fixed text plus
 * the fragment's string form, and fragment is null-checked after super returns.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the retain-instance flag of a fragment is set.
 */
public final class SetRetainInstanceUsageViolation extends h_2 {
    public SetRetainInstanceUsageViolation(Fragment fragment) {
        // Passes kind 0, matching the getter counterpart GetRetainInstanceUsageViolation.
        super(0, fragment, Intrinsics.stringPlus("Attempting to set retain instance for fragment ", fragment));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
