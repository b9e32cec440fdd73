/*
 * Returns the activity's default ViewModel factory from invoke as a zero-argument Kotlin function.
 * MessageActivity hands it to ViewModelLazy, which calls it when the message view model is first
 * created.
 */
package com.sylavex.shotVideoProject.message.system;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageFactoryProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public MessageFactoryProvider(ComponentActivity activity) {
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
