/*
 * Holds one activity and, when invoked, returns the activity's default ViewModelProvider.Factory
 * after a Kotlin null check. Together with WalletStoreProvider, it supplies WalletViewModel's
 * holder with a factory and a store.
 */
package com.sylavex.shotVideoProject.exchange;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the WalletViewModel lazy holder the activity's default ViewModel factory. invoke() is
 * deferred until the first getValue().
 */
public final class WalletFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public WalletFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // checkNotNullExpressionValue throws if the platform call returns null, naming the
        // expression in its message, so the holder never receives a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
