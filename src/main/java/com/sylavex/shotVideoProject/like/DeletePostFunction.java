package com.sylavex.shotVideoProject.like;

import e8.k_2;

import p8.l_2;

import q8.h_2;

import app.viewmodel.DeleteContentViewModel;

/**
 * Adapter callback that asks the delete view model to remove a post.
 */
public final class DeletePostFunction extends h_2 implements l_2
{
    public DeletePostFunction(LikeVideoListActivity followVideoListActivity)
    {
        super(1, followVideoListActivity, LikeVideoListActivity.class, "onDeletePost", "onDeletePost(I)V");
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The int from the adapter goes unchanged to deleteContent; the outcome arrives through
        // deleteResult, which init observes.
        int intValue = ((Number) obj).intValue();
        LikeVideoListActivity receiver = (LikeVideoListActivity) this.b;
        int i = LikeVideoListActivity.INITIAL_PAGE;
        ((DeleteContentViewModel) receiver.postViewModel.getValue()).deleteContent(intValue);
        return k_2.a;
    }
}
