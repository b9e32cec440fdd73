/*
 * Builds the violation for setting the user-visible hint and passes it to Violation, which stores
 * the fragment. The fragment is null-checked inside Violation and then again after super returns.
 */
package v0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when the user-visible hint of a fragment is set.
 */
public final class SetUserVisibleHintViolation extends Violation {
    public SetUserVisibleHintViolation(Fragment fragment, boolean isVisibleToUser) {
        // The requested value is in the message, so setting true and setting false can be told
        // apart.
        super(fragment,
                "Attempting to set user visible hint to " + isVisibleToUser + " for fragment "
                        + fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
