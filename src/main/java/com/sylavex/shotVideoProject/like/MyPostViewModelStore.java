/*
 * A zero-argument function over one activity that returns the activity's ViewModelStore after a
 * Kotlin null check, paired with MyPostViewModelFactory.
 */
package com.sylavex.shotVideoProject.like;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Supplies the activity's ViewModelStore, which keeps the MyPostViewModel tied to this activity.
 */
public final class MyPostViewModelStore extends Lambda implements Function0
{
    public final ComponentActivity activity;

    public MyPostViewModelStore(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws with "viewModelStore" in the message if the activity returns null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
