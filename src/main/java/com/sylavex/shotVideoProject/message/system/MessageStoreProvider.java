/*
 * Returns the activity's ViewModelStore from invoke as a zero-argument Kotlin function.
 * MessageActivity passes it to ViewModelLazy, so the message view model is kept in, and looked up
 * from, this activity's store.
 */
package com.sylavex.shotVideoProject.message.system;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
