/*
 * Works from the activity's page counter, which chooses between replacing and appending. The
 * counter must therefore already hold the requested page when its result arrives.
 */
package likelist;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.bean.UserContent;
import com.sylavex.shotVideoProject.like.LikeVideoListActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import binding.LikeVideoListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a page of the user's videos: page 1 replaces the grid, later pages are appended. An error
 * shows its message. Either way the load-more spinner stops.
 */
public final class RefreshObserver extends Lambda implements Function1 {
    public final LikeVideoListActivity activity;

    public RefreshObserver(LikeVideoListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult result = (UiResult) obj;
        UserContent content = (UserContent) result.getSuccess();
        if (content != null) {
            // A new list is always built, because ListAdapter ignores submitList with the list it
            // already holds; copying also leaves getCurrentList untouched.
            List<ClassifyContentBean> list = new ArrayList<>();
            if (activity.page > 1) {
                list.addAll(activity.getAdapter().getCurrentList());
            }
            // Example: on page 2, with 10 cells shown and 8 returned, it submits 18; on page 1 it
            // submits only the 8.
            list.addAll(content.getList());
            activity.getAdapter().submitList(list);
        }
        ErrorObj errorObj = result.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        ((LikeVideoListBinding) activity.getBinding()).refreshLayout.finishLoadMore();
        return Unit.INSTANCE;
    }
}
