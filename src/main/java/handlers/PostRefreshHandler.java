/*
 * Connects SmartRefreshLayout's pull-to-refresh to MyPostActivity. Each pull calls the activity's
 * loadPosts and leaves the choice of what to load to the activity.
 */
package handlers;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sylavex.shotVideoProject.mypost.MyPostActivity;

/**
 * Pull-to-refresh listener of my posts: reloads them from page 1.
 */
public final class PostRefreshHandler implements OnRefreshListener {
    public final MyPostActivity activity;

    public PostRefreshHandler(MyPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadPosts();
    }
}
