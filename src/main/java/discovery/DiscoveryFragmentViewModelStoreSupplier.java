/*
 * Resolves a ViewModelStore on each invoke by calling the wrapped provider, casting its result to
 * ViewModelStoreOwner and returning that store. A wrong owner type throws ClassCastException, and
 * a null store fails the non-null check.
 */
package discovery;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryFragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 provider;

    public DiscoveryFragmentViewModelStoreSupplier(DiscoveryFragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override // kotlinfunctions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
