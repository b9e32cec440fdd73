/*
 * A zero-argument function object over one activity that returns the activity's ViewModelStore on
 * each invoke, unchecked; it is the store counterpart of UserInfoFactoryProvider.
 */
package com.sylavex.shotVideoProject;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelLazy calls this to get the store. Handing back the activity's own store ties
 * UserInfoViewModel to this activity.
 */
public final class UserInfoStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public UserInfoStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The return type is Object because Function0 is used raw here.
        return this.activity.getViewModelStore();
    }
}
