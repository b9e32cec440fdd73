/*
 * A zero-argument function over one activity that returns the activity's default factory after a
 * Kotlin null check; MyPostViewModelStore supplies the matching store.
 */
package com.sylavex.shotVideoProject.like;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Supplies the activity's default ViewModelProvider factory when the MyPostViewModel lazy value is
 * first read.
 */
public final class MyPostViewModelFactory extends Lambda implements Function0
{
    public final ComponentActivity activity;

    public MyPostViewModelFactory(ComponentActivity activity)
    {
        // Arity 0 is passed to Kotlin's Lambda base, as Function0 requires.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws with the quoted name in its message if the activity returns a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
