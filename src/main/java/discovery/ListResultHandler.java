package discovery;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.ui.binding.DiscoveryBinding;

import kotlincore.Unit;

import viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

public final class ListResultHandler extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        // Only success results are handled. A null success value leaves the list and the refresh
        // state untouched.
        List<ClassifyContentBean> list = (List) ((UiResult) obj).getSuccess();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            // Page 1 replaces the shown list, and later pages append to the adapter's current
            // list. This handler never changes pageNumber.
            if (this.fragment.pageNumber != 1) {
                List<ClassifyContentBean> currentList = ((DiscoveryAdapter) this.fragment.adapter.getValue()).differ.currentList;
                Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                arrayList.addAll(currentList);
            }
            arrayList.addAll(list);
            ((DiscoveryAdapter) this.fragment.adapter.getValue()).submitList(arrayList);
            // An empty page and a non-empty page end loading through different refreshLayout
            // calls. q() then runs in both cases.
            if (list.isEmpty()) {
                DiscoveryFragment discoveryFragment = this.fragment;
                ViewBinding viewBinding = discoveryFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((DiscoveryBinding) viewBinding).refreshLayout.p();
            } else {
                DiscoveryFragment discoveryFragment2 = this.fragment;
                ViewBinding viewBinding2 = discoveryFragment2.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((DiscoveryBinding) viewBinding2).refreshLayout.h();
            }
            DiscoveryFragment discoveryFragment3 = this.fragment;
            ViewBinding viewBinding3 = discoveryFragment3.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((DiscoveryBinding) viewBinding3).refreshLayout.q();
        }
        return Unit.INSTANCE;
    }

    public ListResultHandler(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }
}
