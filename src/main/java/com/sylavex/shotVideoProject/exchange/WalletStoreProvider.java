/*
 * Holds one activity and, when invoked, returns the activity's ViewModelStore after a Kotlin null
 * check; it pairs with WalletFactoryProvider as the store half.
 */
package com.sylavex.shotVideoProject.exchange;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the WalletViewModel holder the activity's ViewModelStore, so one instance is kept across
 * configuration changes.
 */
public final class WalletStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WalletStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = this.activity.getViewModelStore();
        // The string serves only as the expression name in the exception message when the store is
        // null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
