package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import p8.a_2;

import q8.i_2;
import q8.j_2;

/**
 * Gives the SplashViewModel lazy holder the activity's default ViewModel factory. invoke() is
 * deferred until the first getValue().
 */
public final class LauncherSplashFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public LauncherSplashFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory $result = this.activity.getDefaultViewModelProviderFactory();
        i_2.e($result, "defaultViewModelProviderFactory");
        return $result;
    }
}
