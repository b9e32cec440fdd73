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
public final class LauncherRateStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public LauncherRateStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore $result = this.$activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue($result, "viewModelStore");
        return $result;
    }
}
