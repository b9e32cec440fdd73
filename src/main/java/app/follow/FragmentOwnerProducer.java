/*
 * Hands back its fragment as the ViewModelStoreOwner that FollowStoreProducer reads, which scopes
 * FollowVideoViewModel to that fragment.
 */
package app.follow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public final Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
