/*
 * Returns the activity's ViewModelStore on each invoke, so BindAccountViewModel is kept there
 * across configuration changes.
 */
package com.sylavex.shotVideoProject.bindaccount.alipay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class BindAlipayStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public BindAlipayStoreProvider(ComponentActivity activity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
