/*
 * Holds one activity and returns its default ViewModelProvider.Factory on each invoke, after a
 * Kotlin null check; LikeStoreProvider supplies the matching store.
 */
package com.sylavex.shotVideoProject.mylike;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as ListFactoryProvider, but it feeds the default factory to the lazy LikeViewModel.
 */
public final class LikeFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LikeFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 is passed to Kotlin's Lambda base to match Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws with the quoted name in its message if the factory is null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
