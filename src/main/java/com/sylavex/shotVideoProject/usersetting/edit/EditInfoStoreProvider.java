/*
 * Gives a lazy view model the activity's ViewModelStore. The constructor keeps the activity, and
 * invoke() fetches the store, rejects null and returns it, so the view model sits alongside the
 * activity's other view models.
 */
package com.sylavex.shotVideoProject.usersetting.edit;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ViewModelProvider 与视图模型存储的提供者
public final class EditInfoStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public EditInfoStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Deferred until first access, when the activity is attached and getViewModelStore() no longer
     * throws for an unattached activity.
     */
    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // A null store fails here with its name in the message.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
