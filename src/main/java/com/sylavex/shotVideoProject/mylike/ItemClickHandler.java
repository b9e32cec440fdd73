/*
 * Turns a click on a liked item into navigation. The item is serialised to JSON with Gson and sent
 * to the player screen when its type is "video", or to the detail screen otherwise. The handler is
 * a Kotlin function reference bound to MyLikeActivity, and the activity's adapter factory hands it
 * to DiscoveryAdapter.
 */
package com.sylavex.shotVideoProject.mylike;

import android.content.Context;
import android.content.Intent;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.detail.ContentDetailActivity;
import com.sylavex.shotVideoProject.play.PlayActivity;

import kotlin.Unit;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


/* Opens videos in the player and everything else in the detail screen. */
public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * The reference has arity 1 and the activity as its bound receiver. invoke casts that receiver
     * back, so it must be a MyLikeActivity.
     */
    public ItemClickHandler(MyLikeActivity myLikeActivity) {
        super(1, myLikeActivity, MyLikeActivity.class, "onItemClick",
                "onItemClick(Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ClassifyContentBean data = (ClassifyContentBean) obj;
        Intrinsics.checkNotNullParameter(data, "p0");
        Context context = (MyLikeActivity) this.receiver;
        // areEqual is null-safe. A null type, or any other value such as "article", falls through
        // to the detail branch.
        if (Intrinsics.areEqual(data.getType(), "video")) {
            String json = new Gson().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
            Intent intent = new Intent(context, PlayActivity.class);
            // The two branches put the JSON under different extra keys, "content" here and "head"
            // below, so each target screen must read its own key.
            intent.putExtra("content", json);
            context.startActivity(intent);
        } else {
            String json = new Gson().toJson(data);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(data)");
            Intent intent = new Intent(context, ContentDetailActivity.class);
            intent.putExtra("head", json);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
