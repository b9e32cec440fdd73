/*
 * A zero-argument function that ViewModelLazy calls to find where the ViewModel is kept. invoke
 * returns the held activity's ViewModelStore, throwing NullPointerException if it is null, so the
 * ViewModel lives as long as that store.
 */
package com.sylavex.shotVideoProject.usersetting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ViewModelProvider 与视图模型存储的提供者
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
