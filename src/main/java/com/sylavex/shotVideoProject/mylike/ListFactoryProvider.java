/*
 * Keeps one activity and acts as a zero-argument Kotlin function that returns the activity's
 * default ViewModelProvider.Factory; Delete and Like factory providers in this package follow the
 * same shape.
 */
package com.sylavex.shotVideoProject.mylike;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* Supplies the activity's default view model factory. */
public final class ListFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ListFactoryProvider(ComponentActivity componentActivity) {
        // Arity 0 is passed to Kotlin's Lambda base so the object matches Function0; the activity
        // reference is kept for every later invoke.
        super(0);
        this.activity = componentActivity;
    }

    /**
     * ViewModelLazy calls this the first time MyLikeListViewModel is needed. The factory comes
     * from the activity, so it must already be attached.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // If the activity returns a null factory, this throws with
        // "defaultViewModelProviderFactory" in the message, so a null never reaches the lazy
        // holder.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
