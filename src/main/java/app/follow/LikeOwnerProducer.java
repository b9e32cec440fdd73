/*
 * Function0 that supplies the ViewModelStoreOwner LikeStoreProducer reads from.
 */
package app.follow;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies this fragment, not its activity, as the owner for LikeViewModel.
 */
public final class LikeOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Returns the fragment itself, so the store comes from the fragment's own lifecycle.
     */
    public final Object invoke() {
        return this.fragment;
    }

    public LikeOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
