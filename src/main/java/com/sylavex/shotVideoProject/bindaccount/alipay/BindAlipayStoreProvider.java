package com.sylavex.shotVideoProject.bindaccount.alipay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.a_2;

import q8.j_2;

/**
 * This returns the activity's ViewModelStore. That lets the BindAccountViewModel outlive
 * configuration changes of this activity.
 */
public final class BindAlipayStoreProvider extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public BindAlipayStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
