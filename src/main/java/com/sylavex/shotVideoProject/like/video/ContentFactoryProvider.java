/*
 * A zero-argument Kotlin function object that keeps one activity and, when invoked, returns its
 * default ViewModelProvider.Factory after a null check, the factory half that pairs with
 * ContentStoreProvider.
 */
package com.sylavex.shotVideoProject.like.video;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ContentFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws, naming the expression, if the activity yields no factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
