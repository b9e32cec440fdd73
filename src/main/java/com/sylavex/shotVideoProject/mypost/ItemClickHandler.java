/*
 * Opens any clicked post in ContentDetailActivity, passing the item as Gson JSON under the "head"
 * extra. Unlike the liked-items handler there is no branch on type, so videos also go to the
 * detail screen.
 */
package com.sylavex.shotVideoProject.mypost;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;

import kotlin.Unit;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/* Opens the clicked post in the detail screen. */
public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public ItemClickHandler(MyPostActivity myPostActivity) {
        super(1, myPostActivity, MyPostActivity.class, "onItemClick",
                "onItemClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ClassifyContentBean data = (ClassifyContentBean) obj;
        // This check runs after the cast, so a null item passes the cast and fails here instead.
        Intrinsics.checkNotNullParameter(data, "p0");
        // The bound receiver is the activity, which serves as the context for startActivity.
        Context context = (MyPostActivity) this.receiver;
        String json = new Gson().toJson(data);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
        Intent intent = new Intent(context, ContentDetailActivity.class);
        intent.putExtra("head", json);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
