/*
 * Wraps one activity as a zero-argument function that returns its ViewModelStore after a Kotlin
 * null check, paired with LauncherSplashFactoryProvider.
 */
package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the SplashViewModel holder the activity's ViewModelStore, so one instance is kept across
 * configuration changes.
 */
public final class LauncherSplashStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LauncherSplashStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore store = this.activity.getViewModelStore();
        // A null store throws here, with "viewModelStore" in the exception message.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
