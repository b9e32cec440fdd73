/*
 * Wraps one activity as a zero-argument function that returns the activity's default
 * ViewModelProvider.Factory, null-checked before it is handed back; LauncherConfigStoreProvider
 * supplies the matching store.
 */
package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Gives the ConfigViewModel lazy holder the activity's default ViewModel factory. invoke() runs
 * only when the holder first needs it.
 */
public final class LauncherConfigFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LauncherConfigFactoryProvider(ComponentActivity componentActivity) {
        // super(0) tells Kotlin's Lambda base that the function takes no arguments, matching
        // Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory throws here, with "defaultViewModelProviderFactory" in the message,
        // rather than reaching the holder.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
