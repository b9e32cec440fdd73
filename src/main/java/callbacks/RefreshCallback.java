/*
 * On pull-to-refresh, resets the MyLikeActivity's page counter to 1 and asks MyLikeListViewModel
 * to load that page; target is cast to MyLikeActivity on every call.
 */
package callbacks;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import likelist.MyLikeListViewModel;

/**
 * Pull-to-refresh listener; kind 3 reloads my likes from page 1.
 */
public final class RefreshCallback implements OnRefreshListener {
    public final int kind;
    public final Object target;

    public RefreshCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MyLikeActivity activity = (MyLikeActivity) this.target;
        // The page is stored on the activity, so later loads continue counting from this reset.
        activity.page = 1;
        ((MyLikeListViewModel) activity.listViewModel.getValue()).load(activity.page);
    }
}
