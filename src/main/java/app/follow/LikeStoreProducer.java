/*
 * Function0 that turns LikeOwnerProducer's owner into its ViewModelStore for the LikeViewModel
 * lookup.
 */
package app.follow;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Returns the owner's ViewModelStore. LikeViewModel is therefore shared only within this fragment,
 * not across the activity.
 */
public final class LikeStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Object invoke() {
        // The owner must be a ViewModelStoreOwner, or the cast throws; a Fragment is one.
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    /**
     * Only a LikeOwnerProducer is accepted, though it is stored as a general Function0.
     */
    public LikeStoreProducer(LikeOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
