/*
 * Resolves a ViewModelStore on demand. invoke asks ownerProvider for the owner on every call,
 * casts it to ViewModelStoreOwner and returns its store, so the result is always the store the
 * owner holds at that moment.
 */
package app.task;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store of whatever ownerProvider returns. That object must be a ViewModelStoreOwner
 * or the cast fails.
 */
public final class WalletStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        // This runs only when WalletViewModel is first requested.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    /**
     * The constructor accepts only a WalletOwnerProvider, though the field is typed as any
     * Function0.
     */
    public WalletStoreProvider(WalletOwnerProvider walletOwnerProvider) {
        super(0);
        this.ownerProvider = walletOwnerProvider;
    }
}
