/*
 * Supplies the activity's default ViewModel factory as a zero-argument Kotlin function.
 * LoginActivity passes it to ViewModelLazy as the factory producer, and invoke runs when the view
 * model is first requested.
 */
package com.sylavex.shotVideoProject.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFactoryProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public LoginFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory result = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(result,
                "defaultViewModelProviderFactory");
        return result;
    }

}
