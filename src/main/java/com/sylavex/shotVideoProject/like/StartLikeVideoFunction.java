/*
 * Opens LikeVideoActivity for a tapped grid item: invoke stores the tapped position and the
 * adapter's current list in LikeVideoActivity's static fields, then starts that activity with the
 * next page number as an intent extra.
 */
package com.sylavex.shotVideoProject.like;

import android.content.Intent;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;


import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;



public final class StartLikeVideoFunction extends FunctionReferenceImpl implements Function1
{
    public StartLikeVideoFunction(LikeVideoListActivity activity)
    {
        super(1, activity, LikeVideoListActivity.class, "startLikeVideoActivity", "startLikeVideoActivity(I)V", 0);
    }
    @Override
    public final Object invoke(Object obj)
    {
        int position = ((Number) obj).intValue();
        LikeVideoListActivity receiver = (LikeVideoListActivity) this.receiver;
        // Position and list go through static fields set before startActivity; the intent carries
        // only the page.
        LikeVideoActivity.position = position;
        List<ClassifyContentBean> list = receiver.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "mAdapter.currentList");
        LikeVideoActivity.contentList = list;
        // With page 1 loaded, the "page" extra is 2, the next page to fetch.
        int nextPage = receiver.page + 1;
        Intent intent = new Intent(receiver, LikeVideoActivity.class);
        intent.putExtra("page", nextPage);
        receiver.startActivity(intent);
        return Unit.INSTANCE;
    }
}
