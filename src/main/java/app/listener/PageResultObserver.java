/*
 * Applies a paged list request's result to a screen. Subclasses supply the adapter, the refresh
 * layout and whether this was the first page, and invoke rebuilds the adapter's list, then ends
 * the layout's refresh and load-more states.
 */
package app.listener;

import androidx.recyclerview.widget.ListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A page of a list screen's result: page 1 replaces the list, later pages are appended; then the
 * refresh layout's refresh and load-more end (an empty page: no more data). An error ends both and
 * shows its message.
 */
public abstract class PageResultObserver extends Lambda implements Function1 {
    private final BaseActivity<?> host;

    protected PageResultObserver(BaseActivity<?> host) {
        super(1);
        this.host = host;
    }

    /** The page's items in the result's success value (null when there is none). */
    protected List<?> items(Object success) {
        return (List<?>) success;
    }

    protected abstract ListAdapter adapter();

    protected abstract boolean firstPage();

    protected abstract SmartRefreshLayout refreshLayout();

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        SmartRefreshLayout refreshLayout = refreshLayout();
        List<?> list = items(uiResult.getSuccess());
        if (list != null) {
            ListAdapter adapter = adapter();
            // A new list is built every time because ListAdapter ignores submitList when given the
            // list it already holds, so editing that list in place would show nothing.
            List<Object> shown = new ArrayList<>();
            if (!firstPage()) {
                shown.addAll(adapter.getCurrentList());
            }
            // Example: with 20 items shown, a page of 10 gives 30 items on a later page, but only
            // those 10 on page 1.
            shown.addAll(list);
            adapter.submitList(shown);
            // An empty page ends paging, and the list already submitted keeps what was shown.
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.finishRefresh();
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            // Both states end with success false, so the layout shows them as failed.
            refreshLayout.finishLoadMore(false);
            refreshLayout.finishRefresh(false);
            AppUtils.showToast(host, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
