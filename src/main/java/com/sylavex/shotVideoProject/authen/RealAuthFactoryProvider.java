package com.sylavex.shotVideoProject.authen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import p8.a_2;

import q8.j_2;

/**
 * ViewModelLazy calls this when the ViewModel is first needed. It hands over the activity's
 * default ViewModelProvider factory.
 */
public final class RealAuthFactoryProvider extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public RealAuthFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
