/*
 * Lets a lazy view model fetch the activity's default ViewModelProvider.Factory later. The
 * constructor records the activity and invoke() reads the factory from it, so nothing touches the
 * activity before that call.
 */
package com.sylavex.shotVideoProject.mywallet;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Factory supplier for ViewModelLazy; it returns the activity's default ViewModelProvider factory.
 */
public final class WalletFactoryProvider extends Lambda implements Function0 {
    /**
     * A strong reference, so the activity stays reachable while this producer is.
     */
    public final ComponentActivity activity;

    public WalletFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read only when the lazy value is first requested. The check throws if the result is
        // null.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
