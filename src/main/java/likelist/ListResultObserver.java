package likelist;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MyPostActivityBinding;
import app.util.AppUtils;
import discovery.DiscoveryAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A page of my liked posts: page 1 replaces the list, later pages are appended; then the refresh layout's refresh
 * and load-more end (an empty page: no more data).
 */
public final class ListResultObserver extends Lambda implements Function1 {
    public final MyLikeActivity activity;

    public ListResultObserver(MyLikeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        SmartRefreshLayout refreshLayout = ((MyPostActivityBinding) activity.getBinding()).refreshLayout;
        List<ClassifyContentBean> list = (List<ClassifyContentBean>) uiResult.getSuccess();
        if (list != null) {
            DiscoveryAdapter adapter = (DiscoveryAdapter) activity.adapter.getValue();
            List<ClassifyContentBean> shown = new ArrayList<>();
            if (activity.page != 1) {
                shown.addAll(adapter.getCurrentList());
            }
            shown.addAll(list);
            adapter.submitList(shown);
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.finishRefresh();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
