/*
 * Holds one activity and returns its ViewModelStore on each invoke, after a Kotlin null check; it
 * pairs with LikeFactoryProvider.
 */
package com.sylavex.shotVideoProject.mylike;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as ListStoreProvider. LikeViewModel is kept in this activity's store.
 */
public final class LikeStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LikeStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws with "viewModelStore" in its message if the store is null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
