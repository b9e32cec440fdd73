/*
 * Opens the comment dialog for a tapped video item. The adapter calls `invoke` with the item's
 * `ClassifyContentBean`, and `invoke` does the work against the activity stored as `receiver`. It
 * puts the item's id into a `CommentDialogFragment` and shows it.
 */
package com.sylavex.shotVideoProject.like.video;

import android.os.Bundle;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.exchange.CommentDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CommentClickHandler extends FunctionReference implements Function1 {
    public CommentClickHandler(LikeVideoActivity likeVideoActivity) {
        // Arity 1, bound to the given activity, described as `onCommentClick` taking a
        // `ClassifyContentBean`.
        super(1, likeVideoActivity, LikeVideoActivity.class, "onCommentClick", "onCommentClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ClassifyContentBean classifyContentBean = (ClassifyContentBean) obj;
        // A null item throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(classifyContentBean, "p0");
        LikeVideoActivity likeVideoActivity = (LikeVideoActivity) this.receiver;
        // Dereferences the receiver so that a null activity fails at this point.
        likeVideoActivity.getClass();
        CommentDialogFragment commentDialog = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        // The item id under `content_id` is the only argument the dialog receives.
        bundle.putInt("content_id", classifyContentBean.getId());
        commentDialog.setArguments(bundle);
        commentDialog.show(likeVideoActivity.getSupportFragmentManager(), "CommentDialogFragment");
        return Unit.INSTANCE;
    }
}
