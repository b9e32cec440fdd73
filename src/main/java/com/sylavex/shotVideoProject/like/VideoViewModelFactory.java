package com.sylavex.shotVideoProject.like;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import p8.a_2;

import q8.i_2;
import q8.j_2;

/**
 * Supplies the activity's default ViewModelProvider factory when the UserViewModel lazy value is
 * first read.
 */
public final class VideoViewModelFactory extends j_2 implements a_2
{
    public final ComponentActivity activity;

    public VideoViewModelFactory(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        i_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
