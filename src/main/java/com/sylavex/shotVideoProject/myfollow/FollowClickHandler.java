package com.sylavex.shotVideoProject.myfollow;

import java.util.concurrent.CancellationException;


import app.follow2.FollowClickCoroutine;
import app.follow2.FollowViewModel;

import com.sylavex.shotVideoProject.bean.FollowBean;
import com.sylavex.shotVideoProject.view.FreeTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import app.util.AppUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class FollowClickHandler extends FunctionReferenceImpl implements Function2 {
    public FollowClickHandler(MyFollowActivity activity) {
        // Arity 2 matches onFollowClick(FreeTextView, FollowBean): the tapped view and its row's
        // data.
        super(2, activity,MyFollowActivity.class,"onFollowClick","onFollowClick(Lcom/sylavex/shotVideoProject/view/FreeTextView;Lcom/sylavex/shotVideoProject/bean/FollowBean;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        FreeTextView p0 = (FreeTextView)p1;
        FollowBean p12 = (FollowBean)p2;
        // Both arguments must be non-null; a null view or bean throws before any state is changed.
        Intrinsics.checkNotNullParameter(p0,"p0");
        Intrinsics.checkNotNullParameter(p12,"p1");
        MyFollowActivity myFollowActivity = (MyFollowActivity) this.receiver;

        // The view and item are stored before the request starts, so they are in place when a
        // result comes back. A second tap replaces them.
        myFollowActivity.clickedTextView = p0;
        myFollowActivity.selectedFollow = p12;
        FollowViewModel followViewModel = (FollowViewModel) myFollowActivity.followViewModel.getValue();
        int userId = p12.getUser_id();

        // The earlier request is cancelled so only one follow toggle runs at a time. The cancelled
        // request's result may never arrive, while the stored view and bean already point at the
        // newest tap.
        Job job = followViewModel.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        followViewModel.job = AppUtils.launch(AppUtils.viewModelScope(followViewModel),null,0,new FollowClickCoroutine(userId, followViewModel,null),3);
        return Unit.INSTANCE;
    }
}
