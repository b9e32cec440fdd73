package com.sylavex.shotVideoProject.like;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p8.a_2;

import q8.i_2;
import q8.j_2;

/**
 * Supplies the activity's ViewModelStore, which keeps the UserViewModel tied to this activity.
 */
public final class VideoViewModelStore extends j_2 implements a_2
{
    public final ComponentActivity activity;

    public VideoViewModelStore(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        i_2.e(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
