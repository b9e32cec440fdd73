package v0;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Thrown when a fragment is added to a container through the {@code <fragment>} tag.
 */
public final class d_2 extends l_2 {
    /**
     * Only the base class null-checks the fragment; the container may be null and then appears as
     * "null" in the message.
     */
    public d_2(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment
                + " to container " + container);
    }
}
