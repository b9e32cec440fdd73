/*
 * Routes one Android click to one of seven actions chosen by kind, which is fixed at construction
 * together with a target and a payload. Each case casts target to the adapter or view it expects
 * and payload to its bean or activity, checks them for null, then calls a callback stored on the
 * target, usually passing the payload. A mismatch between kind and the runtime types of target and
 * payload shows up as a ClassCastException only when the view is clicked.
 */
package app.classify;

import android.view.View;

import comment.MyCommentAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import adapter.PublishAdapter;
import app.task.TaskListAdapter;
import app.util.AppUtils;
import app.video.ClassifyAdapter;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.CommentBean;
import com.sylavex.shotVideoProject.bean.DiscoveryDetail;
import com.sylavex.shotVideoProject.bean.ImageBean;
import com.sylavex.shotVideoProject.bean.TaskBean;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;
import com.sylavex.shotVideoProject.view.FreeTextView;

import discovery.DiscoveryAdapter;
import kotlin.jvm.internal.Intrinsics;


/**
 * Click listener shared by several screens; {@link #kind} selects which action runs.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Nothing is checked here; kind, target and payload must agree, because onClick casts both
     * objects according to kind.
     */
    public DispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Values 0 to 5 have their own case; any other value, negative ones included, runs the default
     * case.
     */
    public final int kind;
    /**
     * Object whose callback runs: an adapter in most cases, a FreeTextView in case 3.
     */
    public final Object target;
    /**
     * Data passed to that callback, except in case 3, where it is the LikeVideoActivity that shows
     * the toast or dialog.
     */
    public final Object payload;

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                DiscoveryDetailAdapter adapter = (DiscoveryDetailAdapter) target;
                DiscoveryDetail item = (DiscoveryDetail) payload;
                // The Intrinsics checks throw on a null target or payload before any callback
                // runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.onUserClick.invoke(((ClassifyContentBean) item).getUser_id());
                break;
            }
            case 1: {
                DiscoveryAdapter adapter = (DiscoveryAdapter) target;
                ClassifyContentBean bean = (ClassifyContentBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                adapter.onItemClick.invoke(bean);
                break;
            }
            case 2: {
                PublishAdapter adapter = (PublishAdapter) target;
                ImageBean bean = (ImageBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                AppUtils.logDebug("onDeleteImage===============", "Sunday");
                adapter.onDeleteImage.invoke(bean);
                break;
            }
            case 3: {
                FreeTextView receiveText = (FreeTextView) target;
                Intrinsics.checkNotNullParameter(receiveText, "$receiveText");
                LikeVideoActivity activity = (LikeVideoActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The reward dialog opens only while receiveText is visible or invisible; when it
                // is GONE the user gets the please_time_finish toast instead.
                if (receiveText.getVisibility() == View.GONE) {
                    String string = activity.getString(R.string.please_time_finish);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_time_finish)");
                    AppUtils.showToast(activity, string);
                } else {
                    ((MaterialDialog) activity.rewardDialog.getValue()).show();
                }
                break;
            }
            case 4: {
                MyCommentAdapter adapter = (MyCommentAdapter) target;
                CommentBean bean = (CommentBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                // Only the content id goes to the adapter's callback, not the whole comment.
                adapter.onContentClick.invoke(bean.getContent_id());
                break;
            }
            case 5: {
                TaskListAdapter adapter = (TaskListAdapter) target;
                TaskBean item = (TaskBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Here the item is checked under the label data with the expression-value check,
                // so a null item fails before the listener sees it.
                Intrinsics.checkNotNullExpressionValue(item, "data");
                adapter.clickListener.invoke(item);
                break;
            }
            // Fallback for every kind outside 0 to 5: passes the ClassifyContentBean to the
            // ClassifyAdapter's comment callback.
            default: {
                ClassifyAdapter adapter = (ClassifyAdapter) target;
                ClassifyContentBean bean = (ClassifyContentBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$bean");
                adapter.onCommentClick.invoke(bean);
                break;
            }
        }
    }

}
