package com.sylavex.shotVideoProject.bindaccount.alipay;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import p8.a_2;

import q8.j_2;

/**
 * ViewModelLazy calls this the first time the ViewModel is needed. It returns the activity's
 * default factory, which then builds the BindAccountViewModel.
 */
public final class BindAlipayFactoryProvider extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public BindAlipayFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
