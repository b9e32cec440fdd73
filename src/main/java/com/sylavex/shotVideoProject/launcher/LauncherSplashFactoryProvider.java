/*
 * Wraps one activity as a zero-argument function that returns its default
 * ViewModelProvider.Factory after a Kotlin null check; LauncherSplashStoreProvider supplies the
 * matching store.
 */
package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the SplashViewModel lazy holder the activity's default ViewModel factory. invoke() is
 * deferred until the first getValue().
 */
public final class LauncherSplashFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LauncherSplashFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the activity on every invoke; nothing is cached in this class.
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
