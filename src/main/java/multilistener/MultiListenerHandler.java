/*
 * Reloads the discovery category list from its first page when the user pulls down. onRefresh
 * never reads kind: it always casts target to DiscoveryFragment, so any other target type fails
 * with a ClassCastException.
 */
package multilistener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import discovery.DiscoveryFragment;
import discovery.DiscoveryViewModel;

/**
 * Pull-to-refresh listener; kind names the screen target is (5: a category list).
 */
public final class MultiListenerHandler implements OnRefreshListener {
    public final int kind;
    public final Object target;

    public MultiListenerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Kind 5, the category list: reload from the first page, which replaces the shown list.
        DiscoveryFragment fragment = (DiscoveryFragment) target;
        // The page is written back to the fragment because the fragment keeps the count;
        // RefreshHandler's kind 1 increments this same pageNumber on later pulls.
        fragment.pageNumber = 1;
        ((DiscoveryViewModel) fragment.viewModel.getValue()).fetchClassifyList(fragment.pageNumber);
    }
}
