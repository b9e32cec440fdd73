/*
 * Adapts LikeVideoListActivity's onDeletePost to a one-argument Kotlin function: invoke unboxes
 * the content id and calls deleteContent on the activity's lazily created DeleteContentViewModel,
 * then returns Unit.
 */
package com.sylavex.shotVideoProject.like;




import app.viewmodel.DeleteContentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeletePostFunction extends FunctionReferenceImpl implements Function1
{
    public DeletePostFunction(LikeVideoListActivity activity)
    {
        super(1, activity, LikeVideoListActivity.class, "onDeletePost", "onDeletePost(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The argument must be a Number; any other type throws ClassCastException here.
        int contentId = ((Number) obj).intValue();
        LikeVideoListActivity receiver = (LikeVideoListActivity) this.receiver;
        ((DeleteContentViewModel) receiver.deleteViewModel.getValue()).deleteContent(contentId);
        return Unit.INSTANCE;
    }
}
