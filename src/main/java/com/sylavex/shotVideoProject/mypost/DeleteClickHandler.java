/*
 * Forwards a delete tap from the post list to the DeleteContentViewModel held by MyPostActivity,
 * passing along the post id.
 */
package com.sylavex.shotVideoProject.mypost;

import app.viewmodel.DeleteContentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


/* Asks the delete view model to remove the post with the given id. */
public final class DeleteClickHandler extends FunctionReferenceImpl implements Function1 {
    public DeleteClickHandler(MyPostActivity myPostActivity) {
        // Arity 1, bound to the activity that owns manageViewModel.
        super(1, myPostActivity, MyPostActivity.class, "onDeletePost", "onDeletePost(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and narrowed with intValue. A null argument throws here.
        int postId = ((Number) obj).intValue();
        MyPostActivity activity = (MyPostActivity) this.receiver;
        ((DeleteContentViewModel) activity.manageViewModel.getValue()).deleteContent(postId);
        return Unit.INSTANCE;
    }
}
