/*
 * Packages the activity's ViewModelStore as a zero-argument Kotlin function.
 * ModifyPasswordActivity gives it to ViewModelLazy, so the RegisterViewModel is stored in, and
 * reused from, that activity's store.
 */
package com.sylavex.shotVideoProject.modiypassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifyPasswordStoreProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public ModifyPasswordStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore result = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(result, "viewModelStore");
        return result;
    }

}
