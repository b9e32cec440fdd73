package com.sylavex.shotVideoProject.mycomment;

import app.viewmodel.DiscoveryCommentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;


/**
 * 作用：删除评论，对应 onDeleteClick
 */
public final class CommentDeleteHandler extends FunctionReferenceImpl implements Function2 {
    public CommentDeleteHandler(MyCommentActivity activity) {
        // Arity 2 matches onDeleteClick(int, int): the content ID first, then the comment ID.
        super(2, activity, MyCommentActivity.class, "onDeleteClick", "onDeleteClick(II)V", 0);
    }

    // 固定方法名 invoke（和 Function2 接口绑定）
    @Override
    public final Object invoke(Object boxedContentId, Object boxedCommentId) {
        int contentId = ((Number) boxedContentId).intValue();
        int commentId = ((Number) boxedCommentId).intValue();

        // 获取接收者 Activity
        MyCommentActivity activity = (MyCommentActivity) receiver;

        ((DiscoveryCommentViewModel) activity.actionViewModel.getValue()).deleteComment(contentId, commentId);

        // 返回 Unit（Kotlin 要求）
        return Unit.INSTANCE;
    }
}
