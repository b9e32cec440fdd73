/*
 * Merges one page of category results into the adapter. On any page but 1, the adapter's current
 * items are copied first and the new page follows, so 10 shown plus 10 received submits 20. Page 1
 * submits only the new items. It then ends the refresh layout's loading state. A result with no
 * success list changes nothing, including the refresh layout.
 */
package discovery;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.ui.binding.DiscoveryBinding;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        List<ClassifyContentBean> list = (List) ((UiResult) obj).getSuccess();
        if (list != null) {
            // A new list is built each time instead of changing the adapter's current list in
            // place.
            ArrayList shownList = new ArrayList();
            if (this.fragment.pageNumber != 1) {
                List<ClassifyContentBean> currentList = ((DiscoveryAdapter) this.fragment.adapter.getValue()).getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                shownList.addAll(currentList);
            }
            shownList.addAll(list);
            ((DiscoveryAdapter) this.fragment.adapter.getValue()).submitList(shownList);
            // An empty page and a non-empty page end loading through different refreshLayout
            // calls. finishRefresh() then runs in both cases.
            if (list.isEmpty()) {
                ViewBinding viewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((DiscoveryBinding) viewBinding).refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ViewBinding viewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((DiscoveryBinding) viewBinding).refreshLayout.finishLoadMore();
            }
            ViewBinding viewBinding = this.fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((DiscoveryBinding) viewBinding).refreshLayout.finishRefresh();
        }
        return Unit.INSTANCE;
    }

    public ListResultHandler(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }
}
