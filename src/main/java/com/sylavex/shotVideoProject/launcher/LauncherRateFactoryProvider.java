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
public final class LauncherRateFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public LauncherRateFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory $result = this.$activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue($result, "defaultViewModelProviderFactory");
        return $result;
    }
}
