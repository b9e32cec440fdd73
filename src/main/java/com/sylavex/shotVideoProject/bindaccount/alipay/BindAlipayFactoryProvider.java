/*
 * Hands BindAlipayActivity's ViewModelLazy the activity's default ViewModelProvider.Factory on
 * each invoke, so it can create BindAccountViewModel on first use.
 */
package com.sylavex.shotVideoProject.bindaccount.alipay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class BindAlipayFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public BindAlipayFactoryProvider(ComponentActivity activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
