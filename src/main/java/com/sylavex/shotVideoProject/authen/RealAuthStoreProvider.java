package com.sylavex.shotVideoProject.authen;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.a_2;

import q8.j_2;

/**
 * ViewModelLazy calls this on first access. The activity's ViewModelStore keeps the ViewModel
 * across configuration changes.
 */
public final class RealAuthStoreProvider extends j_2 implements a_2 {

    public final ComponentActivity activity;

    public RealAuthStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
