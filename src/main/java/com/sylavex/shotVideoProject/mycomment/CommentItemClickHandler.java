package com.sylavex.shotVideoProject.mycomment;

import java.util.concurrent.CancellationException;

import a0.b_2;

import comment.CommentDeleteCoroutine;
import comment.CommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

import q8.h_2;

/**
 * 作用：列表项点击事件，对应 onItemClick
 */
public final class CommentItemClickHandler extends h_2 implements Function1 {
    // 构造函数（固定写法）
    public CommentItemClickHandler(MyCommentActivity activity) {
        // Arity 1 matches onItemClick(int), the tapped comment's content ID.
        super(1, activity, MyCommentActivity.class, "onItemClick", "onItemClick(I)V");
    }

    // 固定方法名 invoke
    @Override
    public final Object invoke(Object position) {
        // 强转 Int 参数
        int pos = ((Number) position).intValue();

        // 获取 Activity
        MyCommentActivity activity = (MyCommentActivity) this.b;
        int stable = MyCommentActivity.$stable;

        CommentViewModel viewModel = activity.getCommentViewModel();

        viewModel.state.setValue(Boolean.TRUE);

        // Any earlier job is cancelled first, so only the latest tap's CommentDeleteCoroutine
        // keeps running. A rapid second tap abandons the first request.
        Job deleteJob = viewModel.deleteJob;
        if (deleteJob != null) {
            deleteJob.cancel((CancellationException) null);
        }

        viewModel.deleteJob = b_2.p(
                b_2.n(viewModel),
                null,
                0,
                new CommentDeleteCoroutine(pos, viewModel, null),
                3
        );

        return Unit.INSTANCE;
    }
}
