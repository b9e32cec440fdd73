/*
 * A Function0 taking no arguments, hence super(0). invoke returns the activity's ViewModelStore,
 * so a ClassifyViewModel made through it lives until that store is cleared when the activity
 * finishes.
 */
package com.sylavex.shotVideoProject;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelLazy calls this to get the store. Handing back the activity's own store ties
 * ClassifyViewModel to this activity.
 */
public final class ClassifyStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ClassifyStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
