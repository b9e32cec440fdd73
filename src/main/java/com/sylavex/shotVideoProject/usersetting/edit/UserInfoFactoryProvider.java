/*
 * Holds an activity and, when invoked, returns its default ViewModelProvider.Factory after a null
 * check. The constructor reads nothing from the activity, so it can run before attachment.
 */
package com.sylavex.shotVideoProject.usersetting.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ViewModelProvider 与视图模型工厂的提供者
public final class UserInfoFactoryProvider extends Lambda implements Function0 {
    /**
     * Final; every call reads from this same activity.
     */
    public final ComponentActivity activity;

    public UserInfoFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Supplies the default factory for UserInfoViewModel. It is only invoked on that lazy's first
     * getValue(), after attachment.
     */
    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory throws, naming defaultViewModelProviderFactory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
