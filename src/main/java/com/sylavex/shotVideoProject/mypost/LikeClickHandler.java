package com.sylavex.shotVideoProject.mypost;

import android.widget.TextView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;

import app.viewmodel.LikeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import q8.Intrinsics;
import q8.h_2;

/* Remembers the clicked item and its like label, then sends the like request. */
public final class LikeClickHandler extends h_2 implements Function2 {
    /**
     * Bound to the activity so the clicked item and its label can be stored on it.
     */
    public LikeClickHandler(MyPostActivity myPostActivity) {
        super(2, myPostActivity, MyPostActivity.class, "onLikeClick",
                "onLikeClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;Landroid/widget/TextView;)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClassifyContentBean data = (ClassifyContentBean) obj;
        TextView view = (TextView) obj2;
        Intrinsics.f(data, "p0");
        Intrinsics.f(view, "p1");
        MyPostActivity activity = (MyPostActivity) this.b;
        // Stored before the request is sent. A later click replaces both even if this reply has
        // not arrived yet.
        activity.selectedBean = data;
        activity.likeTextView = view;
        ((LikeViewModel) activity.likeViewModel.getValue()).doLike(data.getId());
        return Unit.INSTANCE;
    }
}
