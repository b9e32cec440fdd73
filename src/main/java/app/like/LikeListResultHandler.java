/*
 * Appends the next page of liked videos to the like-video list. A non-empty UserContent list is
 * joined after the adapter's current items and submitted as one new list. An empty list clears
 * rewardPending and shows a "no more" toast. In both cases the refresh layout's load-more is
 * finished.
 */
package app.like;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserContent;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import app.ui.binding.LikeActivityBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import java.util.ArrayList;
import java.util.List;
import app.util.AppUtils;

/**
 * 列表更多数据结果处理
 *
 */
public final class LikeListResultHandler extends Lambda implements Function1 {
    public final LikeVideoActivity activity;

    public LikeListResultHandler(LikeVideoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null success value skips everything below, including finishLoadMore.
        UserContent userContent = (UserContent) ((UiResult) obj).getSuccess();
        if (userContent != null) {
            AppUtils.logDebug("Like size:" + userContent.getList().size());

            if (!userContent.getList().isEmpty()) {
                // A new list is built because ListAdapter diffs each submitted list against the
                // current one. For example, 10 shown plus 5 loaded submits 15 items, and only the
                // 5 new rows are inserted.
                List<ClassifyContentBean> list = new ArrayList<>();
                List<ClassifyContentBean> currentList = activity.getAdapter().getCurrentList();
                list.addAll(currentList);
                list.addAll(userContent.getList());
                activity.getAdapter().submitList(list);

            } else {
                activity.rewardPending = false;
                AppUtils.showToast(activity, "没有更多了");
            }
            ((LikeActivityBinding) activity.getBinding()).refreshLayout.finishLoadMore();
        }
        return Unit.INSTANCE;
    }
}
