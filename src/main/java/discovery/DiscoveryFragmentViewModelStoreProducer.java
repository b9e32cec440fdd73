/*
 * Resolves a ViewModelStore lazily: invoke asks the wrapped producer for its owner, casts it to
 * ViewModelStoreOwner and returns that owner's store. An owner that is not a ViewModelStoreOwner
 * throws ClassCastException, and a null store fails the non-null check.
 */
package discovery;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryFragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public DiscoveryFragmentViewModelStoreProducer(DiscoveryFragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
