/*
 * Holds one activity and, when invoked, returns that activity's ViewModelStore after a Kotlin null
 * check, so any view model kept there lives as long as the activity's store does; it pairs with
 * ActionFactoryProvider.
 */
package com.sylavex.shotVideoProject.mycomment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 获取 ViewModelStore
 * 用于 ViewModel 存储和生命周期管理
 */
public final class ActionStoreProvider extends Lambda implements Function0 {
    // 持有 Activity 引用
    public final ComponentActivity activity;

    // 构造函数：接收 Activity 并传递参数数量为 0
    public ActionStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    // 实现 invoke() 方法，返回 Activity 的 ViewModelStore
    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // Throws with "viewModelStore" in the message if the activity returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
