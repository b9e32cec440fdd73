package com.sylavex.shotVideoProject.mycomment;

import java.util.concurrent.CancellationException;


import comment.FetchCommentContentBlock;
import comment.CommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import app.util.AppUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * 作用：列表项点击事件，对应 onItemClick
 */
public final class CommentItemClickHandler extends FunctionReferenceImpl implements Function1 {
    // 构造函数（固定写法）
    public CommentItemClickHandler(MyCommentActivity activity) {
        // Arity 1 matches onItemClick(int), the tapped comment's content ID.
        super(1, activity, MyCommentActivity.class, "onItemClick", "onItemClick(I)V", 0);
    }

    // 固定方法名 invoke
    @Override
    public final Object invoke(Object boxedContentId) {
        // 强转 Int 参数
        int contentId = ((Number) boxedContentId).intValue();

        // 获取 Activity
        MyCommentActivity activity = (MyCommentActivity) this.receiver;

        CommentViewModel viewModel = activity.getCommentViewModel();

        viewModel.contentLoading.setValue(Boolean.TRUE);

        // Any earlier job is cancelled first, so only the latest tap's FetchCommentContentBlock
        // keeps running. A rapid second tap abandons the first request.
        Job contentJob = viewModel.contentJob;
        if (contentJob != null) {
            contentJob.cancel((CancellationException) null);
        }

        viewModel.contentJob = AppUtils.launch(
                AppUtils.viewModelScope(viewModel),
                null,
                0,
                new FetchCommentContentBlock(contentId, viewModel, null),
                3
        );

        return Unit.INSTANCE;
    }
}
