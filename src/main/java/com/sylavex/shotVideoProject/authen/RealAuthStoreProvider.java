/*
 * Returns the activity's ViewModelStore on each invoke, so ViewModelLazy keeps RealAuthViewModel
 * there across configuration changes.
 */
package com.sylavex.shotVideoProject.authen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class RealAuthStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public RealAuthStoreProvider(ComponentActivity activity) {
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
