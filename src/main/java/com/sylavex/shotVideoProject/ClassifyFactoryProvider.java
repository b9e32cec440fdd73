/*
 * A Function0 taking no arguments, hence super(0). invoke asks the activity for its default
 * factory on every call, so the factory follows the activity's own defaults.
 */
package com.sylavex.shotVideoProject;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ViewModelLazy calls this to get the factory for ClassifyViewModel. It returns the activity's
 * default factory.
 */
public final class ClassifyFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ClassifyFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
