/*
 * Holds one activity and hands its default ViewModelProvider.Factory to whoever invokes this
 * function, after a Kotlin null check. ActionStoreProvider supplies the matching ViewModelStore
 * from the same activity, so both come from one owner.
 */
package com.sylavex.shotVideoProject.mycomment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 获取 ViewModelFactory
 * 继承 Function0 接口，实现 invoke() 方法
 */
public final class ActionFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActionFactoryProvider(ComponentActivity activity) {
        // Arity 0 goes to Kotlin's Lambda base, as Function0 requires; the activity is kept for
        // every later invoke.
        super(0);
        this.activity = activity;
    }

    /**
     * Called by ViewModelLazy on first access. It returns the activity's default factory, and the
     * null check throws if the activity supplies none.
     */
    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // The string is only the expression name shown in the exception message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory,"defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
