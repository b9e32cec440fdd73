/*
 * A zero-argument function that ViewModelLazy calls to get the factory that creates the ViewModel.
 * Each invoke asks the held activity for its default ViewModelProvider.Factory and throws
 * NullPointerException if that is null.
 */
package com.sylavex.shotVideoProject.usersetting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ViewModelProvider 与视图模型工厂的提供者
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
