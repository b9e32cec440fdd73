/*
 * Resolves the ViewModelStore for FollowVideoViewModel. It calls the owner producer, which returns
 * the fragment, and reads that owner's store, so the view model is scoped to the fragment.
 */
package app.follow;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FollowStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public FollowStoreProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
