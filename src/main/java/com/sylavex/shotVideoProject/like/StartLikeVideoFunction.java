package com.sylavex.shotVideoProject.like;

import android.content.Intent;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import e8.k_2;

import java.util.List;

import p8.l_2;

import q8.h_2;
import q8.i_2;

/**
 * Adapter callback that opens the tapped item in LikeVideoActivity.
 */
public final class StartLikeVideoFunction extends h_2 implements l_2
{
    public StartLikeVideoFunction(LikeVideoListActivity followVideoListActivity)
    {
        super(1, followVideoListActivity, LikeVideoListActivity.class, "startLikeVideoActivity", "startLikeVideoActivity(I)V");
    }
    @Override
    public final Object invoke(Object obj)
    {
        int intValue = ((Number) obj).intValue();
        LikeVideoListActivity receiver = (LikeVideoListActivity) this.b;
        int i = LikeVideoListActivity.INITIAL_PAGE;
        // The position and the list go through static fields of LikeVideoActivity, not the intent,
        // so they must be set before startActivity.
        LikeVideoActivity.position = intValue;
        List<ClassifyContentBean> list = receiver.getAdapter().getCurrentList();
        i_2.e(list, "mAdapter.currentList");
        LikeVideoActivity.contentList = list;
        // The extra holds the page after the one already loaded: after init page is 1, so the new
        // screen gets 2.
        int nextPage = receiver.page + 1;
        Intent intent = new Intent(receiver, LikeVideoActivity.class);
        intent.putExtra("page", nextPage);
        receiver.startActivity(intent);
        return k_2.a;
    }
}
