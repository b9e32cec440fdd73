/*
 * Serves as the store producer for a ViewModelLazy, as in BindWeixiActivity. invoke returns the
 * held activity's ViewModelStore, read at call time, so the store is fetched only when the lazy is
 * first asked.
 */
package com.sylavex.shotVideoProject.bindaccount.weixin;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
