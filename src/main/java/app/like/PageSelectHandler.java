package app.like;

import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * 页面选择改变监听
 *
 */
public final class PageSelectHandler extends Lambda implements Function1 {
    public final LikeVideoActivity activity;

    public PageSelectHandler(LikeVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as a boxed Number and is unboxed to an int for updateProgress.
        LikeVideoActivity.updateProgress(activity, ((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
