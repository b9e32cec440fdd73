/*
 * Builds the violation for setting a target fragment. The message is plain string concatenation,
 * so a null target shows as "null" and a request code such as -1 appears exactly as passed. The
 * two null checks run after super has already received that message.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a target fragment is set on a fragment.
 */
public final class SetTargetFragmentUsageViolation extends h_2 {
    public SetTargetFragmentUsageViolation(Fragment fragment, Fragment targetFragment,
               int requestCode) {
        // The message records the target and request code; the request code is not range-checked.
        super(1, fragment,
                "Attempting to set target fragment " + targetFragment + " with request code "
                        + requestCode + " for fragment " + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The target is checked only after the message is built from it.
        Intrinsics.checkNotNullParameter(targetFragment, "targetFragment");
    }
}
