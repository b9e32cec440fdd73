/*
 * Supplies the activity's ViewModelStore as a zero-argument Kotlin function for ViewModelLazy, so
 * the login view model is kept in, and reused from, that activity's store.
 */
package com.sylavex.shotVideoProject.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginStoreProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public LoginStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore result = this.activity.getViewModelStore();
        // Throws NullPointerException naming viewModelStore if the store is null.
        Intrinsics.checkNotNullExpressionValue(result, "viewModelStore");
        return result;
    }

}
