/*
 * Wraps one activity as a zero-argument function that returns its ViewModelStore after a null
 * check; it is the store half paired with LauncherConfigFactoryProvider.
 */
package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the ConfigViewModel holder the activity's ViewModelStore, so the instance outlives
 * configuration changes.
 */
public final class LauncherConfigStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LauncherConfigStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = this.activity.getViewModelStore();
        // A null store throws here, and the message carries the given expression name.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
