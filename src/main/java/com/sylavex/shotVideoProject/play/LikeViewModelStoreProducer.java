/*
 * Supplies, on demand, the host activity's ViewModelStore. PlayActivity gives it to ViewModelLazy,
 * so its LikeViewModel is kept in that activity's store and survives configuration changes like
 * other view models there.
 */
package com.sylavex.shotVideoProject.play;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeViewModelStoreProducer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LikeViewModelStoreProducer(ComponentActivity activity) {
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
