/*
 * Wraps one fragment in a no-argument function that returns the same fragment on every invoke.
 * WalletStoreProvider calls it to find a store.
 */
package app.task;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns exactly the fragment passed in. TaskFragment passes itself, the owner for
 * WalletViewModel.
 */
public final class WalletOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public WalletOwnerProvider(Fragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
