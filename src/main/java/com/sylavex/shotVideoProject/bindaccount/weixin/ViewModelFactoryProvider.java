/*
 * Serves as the factory producer for a ViewModelLazy, as in BindWeixiActivity. Each invoke reads
 * the held activity's default ViewModelProvider factory at call time, so nothing is fetched until
 * the lazy value is first requested.
 */
package com.sylavex.shotVideoProject.bindaccount.weixin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
