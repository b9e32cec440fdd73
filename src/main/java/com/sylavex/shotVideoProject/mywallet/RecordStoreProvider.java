/*
 * Turns a ComponentActivity into a zero-argument producer of its ViewModelStore. The activity is
 * stored in the constructor and read only inside invoke(), where a null store is rejected before
 * it is returned.
 */
package com.sylavex.shotVideoProject.mywallet;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Store supplier for ViewModelLazy. The view model lives as long as this store does.
 */
public final class RecordStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public RecordStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // ComponentActivity throws IllegalStateException here if it is not yet attached to the
        // application.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Rejects a null store with a message naming viewModelStore.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
