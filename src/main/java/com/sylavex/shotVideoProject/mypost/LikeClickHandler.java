/*
 * Handles the like button on a post. It records the tapped item and its label on MyPostActivity,
 * then asks LikeViewModel to like the item's id.
 */
package com.sylavex.shotVideoProject.mypost;

import android.widget.TextView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.viewmodel.LikeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/* Remembers the clicked item and its like label, then sends the like request. */
public final class LikeClickHandler extends FunctionReferenceImpl implements Function2 {
    public LikeClickHandler(MyPostActivity myPostActivity) {
        super(2, myPostActivity, MyPostActivity.class, "onLikeClick",
                "onLikeClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;Landroid/widget/TextView;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClassifyContentBean data = (ClassifyContentBean) obj;
        TextView view = (TextView) obj2;
        Intrinsics.checkNotNullParameter(data, "p0");
        Intrinsics.checkNotNullParameter(view, "p1");
        MyPostActivity activity = (MyPostActivity) this.receiver;
        // Both fields are written before doLike, so they already name this item when the request
        // starts. A later tap replaces them.
        activity.selectedBean = data;
        activity.likeTextView = view;
        ((LikeViewModel) activity.likeViewModel.getValue()).doLike(data.getId());
        return Unit.INSTANCE;
    }
}
