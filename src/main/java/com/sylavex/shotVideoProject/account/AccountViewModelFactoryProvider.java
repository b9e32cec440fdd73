/*
 * Returns the activity's default ViewModelProvider factory when called. ViewModelLazy in
 * AccountListActivity calls it the first time the account view model is requested.
 */
package com.sylavex.shotVideoProject.account;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AccountViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
