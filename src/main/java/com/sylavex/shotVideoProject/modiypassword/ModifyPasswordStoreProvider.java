package com.sylavex.shotVideoProject.modiypassword;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.Function0;

import q8.Intrinsics;
import q8.Lambda;

/**
 * Supplies this activity's ViewModelStore, so this screen's RegisterViewModel is scoped to it
 * alone.
 */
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
