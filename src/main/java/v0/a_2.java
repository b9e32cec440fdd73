package v0;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown when a fragment is added to a container that is not a FragmentContainerView,
 * or when a fragment is reused under a previous ID.
 */
public final class a_2 extends Violation {
    /**
     * No null checks here; the base class checks the fragment after the message is built.
     */
    public a_2(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container
                + " which is not a FragmentContainerView");
    }

    public a_2(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID "
                + previousFragmentId);
        // These checks must follow super, so a null argument has already been turned into "null"
        // text in the message when the check throws.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
    }
}
