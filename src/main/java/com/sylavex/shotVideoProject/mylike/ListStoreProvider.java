/*
 * Hands a lazy view model the activity's ViewModelStore on demand. Only the activity is held, and
 * the store is read when invoke() runs rather than at construction.
 */
package com.sylavex.shotVideoProject.mylike;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Supplies the activity's view model store. */
public final class ListStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ListStoreProvider(ComponentActivity componentActivity) {
        // Arity 0 tells the Kotlin Lambda base that invoke() takes no arguments, matching
        // Function0.
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Uses the activity's own store. The view model therefore lives as long as that store, not
     * just one configuration.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
