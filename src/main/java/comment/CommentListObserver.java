package comment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.shotVideoProject.bean.CommentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.mycomment.MyCommentActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActivityMyCommentBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A page of my comments: page 1 replaces the list, later pages are appended; then the refresh
 * layout's refresh and load-more end (an empty page: no more data).
 */
public final class CommentListObserver extends Lambda implements Function1 {
    public final MyCommentActivity activity;

    public CommentListObserver(MyCommentActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        SmartRefreshLayout refreshLayout = ((ActivityMyCommentBinding) activity.getBinding()).smartRefreshLayout;
        List<CommentBean> list = (List<CommentBean>) uiResult.getSuccess();
        if (list != null) {
            CommentActionHandler adapter = (CommentActionHandler) activity.commentAdapter.getValue();
            List<CommentBean> shown = new ArrayList<>();
            if (activity.currentPage != 1) {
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
