/*
 * Builds the violation for adding a fragment through the <fragment> tag. The message concatenates
 * the fragment's and the container's toString values, and Violation keeps the fragment.
 */
package v0;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Thrown when a fragment is added to a container through the {@code <fragment>} tag.
 */
public final class FragmentTagUsageViolation extends Violation {
    /**
     * Only the base class null-checks the fragment; the container may be null and then appears as
     * "null" in the message.
     */
    public FragmentTagUsageViolation(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment
                + " to container " + container);
    }
}
