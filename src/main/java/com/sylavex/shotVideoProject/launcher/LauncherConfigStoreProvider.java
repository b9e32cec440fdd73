package com.sylavex.shotVideoProject.launcher;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.a_2;

import q8.i_2;
import q8.j_2;

/**
 * Gives the ConfigViewModel holder the activity's ViewModelStore, so the instance outlives
 * configuration changes.
 */
public final class LauncherConfigStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public LauncherConfigStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        final ViewModelStore $result = this.activity.getViewModelStore();
        i_2.e($result, "viewModelStore");
        return $result;
    }
}
