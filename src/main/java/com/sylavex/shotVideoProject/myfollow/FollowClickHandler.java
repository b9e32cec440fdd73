/*
 * Handles a tap on a follow button for MyFollowActivity, as a two-argument Kotlin function
 * reference. Given the tapped FreeTextView and its FollowBean, invoke stores both on the activity.
 * It then starts a FollowClickCoroutine for that user's ID on the activity's FollowViewModel.
 */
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
        // Arity 2 matches onFollowClick. Its descriptor lists the FreeTextView first and the
        // FollowBean second, the same order invoke casts its arguments.
        super(2, activity,MyFollowActivity.class,"onFollowClick","onFollowClick(Lcom/sylavex/shotVideoProject/view/FreeTextView;Lcom/sylavex/shotVideoProject/bean/FollowBean;)V", 0);
    }

    @Override
    public final Object invoke(Object view, Object bean) {
        FreeTextView followText = (FreeTextView)view;
        FollowBean follow = (FollowBean)bean;
        // Each argument is null-checked, so a null view or bean fails here before any state is
        // changed.
        Intrinsics.checkNotNullParameter(followText,"p0");
        Intrinsics.checkNotNullParameter(follow,"p1");
        MyFollowActivity myFollowActivity = (MyFollowActivity) this.receiver;

        // Each click overwrites the view and bean stored by the previous click, so only the latest
        // tapped pair stays on the activity.
        myFollowActivity.clickedTextView = followText;
        myFollowActivity.selectedFollow = follow;
        FollowViewModel followViewModel = (FollowViewModel) myFollowActivity.followViewModel.getValue();
        int userId = follow.getUser_id();

        // Any running job is cancelled first, so only the coroutine for the latest click keeps
        // running. A quick second tap abandons the first request.
        Job job = followViewModel.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        // The new job is stored back on the view model so the next click can cancel it.
        followViewModel.job = AppUtils.launch(AppUtils.viewModelScope(followViewModel),null,0,new FollowClickCoroutine(userId, followViewModel,null),3);
        return Unit.INSTANCE;
    }
}
