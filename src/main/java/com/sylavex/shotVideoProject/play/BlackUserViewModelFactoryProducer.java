/*
 * Defers reading the activity's default ViewModelProvider.Factory until invoke(). Only the
 * activity is captured, so this producer can be built while the activity itself is still being
 * constructed.
 */
package com.sylavex.shotVideoProject.play;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default ViewModelProvider.Factory to the BlackUserViewModel lazy.
 */
public final class BlackUserViewModelFactoryProducer extends Lambda implements Function0 {

    /**
     * The activity whose factory is returned; final, so it is set once and never changed.
     */
    public final ComponentActivity activity;

    public BlackUserViewModelFactoryProducer(ComponentActivity activity) {
        // Arity 0: invoke() takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException naming defaultViewModelProviderFactory if the activity
        // returns null.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
