/*
 * Packages the activity's default ViewModel factory as a zero-argument Kotlin function.
 * ModifyPasswordActivity gives it to ViewModelLazy, which invokes it the first time the
 * RegisterViewModel is requested.
 */
package com.sylavex.shotVideoProject.modiypassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifyPasswordFactoryProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public ModifyPasswordFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory result = this.activity.getDefaultViewModelProviderFactory();
        // A null factory makes this throw NullPointerException naming the expression.
        Intrinsics.checkNotNullExpressionValue(result,
                "defaultViewModelProviderFactory");
        return result;
    }

}
