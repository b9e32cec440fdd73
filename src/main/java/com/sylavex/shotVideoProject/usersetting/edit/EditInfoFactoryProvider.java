/*
 * Gives a lazy view model the activity's default ViewModelProvider.Factory. The constructor keeps
 * the activity, and invoke() fetches the factory, rejects null and returns it untyped, as raw
 * Function0 requires.
 */
package com.sylavex.shotVideoProject.usersetting.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ViewModelProvider 与视图模型工厂的提供者
public final class EditInfoFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public EditInfoFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Called once by ViewModelLazy on first access and returns the activity's default factory used
     * to build EditInfoViewModel.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws with the name defaultViewModelProviderFactory if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
