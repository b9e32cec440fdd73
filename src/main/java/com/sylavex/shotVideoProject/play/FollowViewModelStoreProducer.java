package com.sylavex.shotVideoProject.play;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so FollowViewModel lives as long as this activity.
 */
public final class FollowViewModelStoreProducer extends Lambda implements Function0 {

    public final ComponentActivity $this_viewModels;

    public FollowViewModelStoreProducer(ComponentActivity $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.$this_viewModels.getViewModelStore();
        // Fails fast with "viewModelStore" in the message if the store is null.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
