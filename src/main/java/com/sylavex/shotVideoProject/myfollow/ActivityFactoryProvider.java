/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function.
 * MyFollowActivity passes it to the ViewModelLazy for FollowViewModel, which calls invoke only on
 * first use.
 */
package com.sylavex.shotVideoProject.myfollow;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 获取 ViewModelFactory
 * 继承 Function0 接口，实现 invoke() 方法
 */
public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws immediately if the factory is null, so ViewModelLazy never receives null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,"defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
