package com.sylavex.shotVideoProject.message.system;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.Function0;

import q8.Intrinsics;
import q8.Lambda;

/**
 * Supplies this activity's ViewModelStore, which ties the message view model to the activity's
 * lifetime.
 */
public final class MessageStoreProvider
    extends Lambda
    implements Function0 {

    public final ComponentActivity activity;

    public MessageStoreProvider(ComponentActivity activity) {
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
