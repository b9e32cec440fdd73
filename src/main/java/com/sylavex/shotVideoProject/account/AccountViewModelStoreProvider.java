/*
 * Returns the activity's ViewModelStore when called. ViewModelLazy in AccountListActivity uses it,
 * so the account view model is kept in that store and the same instance is returned on later
 * requests.
 */
package com.sylavex.shotVideoProject.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AccountViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
