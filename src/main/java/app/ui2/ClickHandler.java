/*
 * Serves click listeners for many screens from one class. kind selects the action, and target and
 * payload hold the adapter, dialog, fragment or bean that the action needs, cast to the types that
 * kind expects. Each branch checks its objects for null. It then either forwards the relevant bean
 * or id to a callback on its adapter, or, for the launcher's privacy dialog and the video
 * fragment, acts on those objects directly. If kind and the passed objects do not match, a
 * ClassCastException is thrown on click rather than at construction.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.citypicker.AppContextHolder;
import app.classify.DiscoveryDetailAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import app.exchange.CommentAdapter;
import app.video.ClassifyAdapter;
import app.like.LikeVideoAdapter;
import app.message.MessageTypeAdapter;
import app.video.PlayVideoFragment;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.AccountBean;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.CommentBean;
import com.sylavex.shotVideoProject.bean.DiscoveryDetail;
import com.sylavex.shotVideoProject.bean.MessageType;
import com.sylavex.shotVideoProject.launcher.LauncherActivity;
import com.sylavex.shotVideoProject.view.FreeTextView;



import kotlin.jvm.internal.Intrinsics;


import task.DelayBlock;
import app.util.AppUtils;

public final class ClickHandler implements View.OnClickListener {
    /**
     * The values 0 to 6 select the listed cases; every other value falls through to the
     * classify-adapter default.
     */
    public final int kind;
    /**
     * The owner of the callback or view, whose type depends on kind.
     */
    public final Object target;
    public final Object payload;

    public ClickHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccountAdapter accountAdapter = (AccountAdapter) this.target;
                AccountBean accountBean = (AccountBean) this.payload;
                // Both Intrinsics checks throw on null, so a missing adapter or bean fails here
                // before the callback runs.
                Intrinsics.checkNotNullParameter(accountAdapter, "this$0");
                Intrinsics.checkNotNullExpressionValue(accountBean, "data");
                // Calls the adapter's delete callback with the bound bean.
                accountAdapter.onDeleteClick.invoke(accountBean);
                return;
            }
            case 1: {
                DiscoveryDetailAdapter discoveryDetailAdapter = (DiscoveryDetailAdapter) this.target;
                DiscoveryDetail discoveryDetail = (DiscoveryDetail) this.payload;
                Intrinsics.checkNotNullParameter(discoveryDetailAdapter, "this$0");
                // The payload must also be a CommentBean; its content id and comment id go to the
                // adapter's comment listener.
                CommentBean commentBean = (CommentBean) discoveryDetail;
                Integer contentId = commentBean.getContent_id();
                Integer id = commentBean.getId();
                discoveryDetailAdapter.commentListener.onCommentClick(contentId, id);
                return;
            }
            case 2: {
                CommentAdapter commentAdapter = (CommentAdapter) this.target;
                CommentBean commentBean = (CommentBean) this.payload;
                Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                Integer contentId = commentBean.getContent_id();
                Integer id = commentBean.getId();
                // Makes the same call as kind 1, but here the payload is already typed as
                // CommentBean.
                commentAdapter.commentListener.onCommentClick(contentId, id);
                return;
            }
            case 3: {
                MaterialDialog privacyDialog = (MaterialDialog) this.target;
                LauncherActivity launcherActivity = (LauncherActivity) this.payload;
                Intrinsics.checkNotNullParameter(privacyDialog, "$dialog");
                Intrinsics.checkNotNullParameter(launcherActivity, "this$0");
                Context appContext = AppContextHolder.context;
                // The app context must be set before this click; otherwise the branch below throws
                // UninitializedPropertyAccessException.
                if (appContext != null) {
                    // Records acceptance as isAgree = true in the private config preferences;
                    // apply writes in the background, so the dialog is dismissed without waiting
                    // for the disk write.
                    SharedPreferences.Editor edit = appContext.getSharedPreferences("config", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("isAgree", true);
                    edit.apply();
                    privacyDialog.dismiss();
                    // Starts DelayBlock with the activity and 1000L in the scope that
                    // AppUtils.getLifecycleScope returns for the launcher activity.
                    AppUtils.launch(AppUtils.getLifecycleScope(launcherActivity), null, 0, new DelayBlock(launcherActivity, 1000L, null), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                // Never reached, because the call above always throws.
                throw null;
            }
            case 4: {
                LikeVideoAdapter likeVideoAdapter = (LikeVideoAdapter) this.target;
                ClassifyContentBean classifyContentBean = (ClassifyContentBean) this.payload;
                Intrinsics.checkNotNullParameter(likeVideoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(classifyContentBean, "$bean");
                // Hands the whole bean to the like-video adapter's comment callback.
                likeVideoAdapter.onCommentClick.invoke(classifyContentBean);
                return;
            }
            case 5: {
                MessageTypeAdapter messageTypeAdapter = (MessageTypeAdapter) this.target;
                MessageType messageType = (MessageType) this.payload;
                Intrinsics.checkNotNullParameter(messageTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(messageType, "$data");
                Integer type = messageType.getType();
                // Passes only the message's type code, an Integer that may be null.
                messageTypeAdapter.onItemClick.invoke(type);
                return;
            }
            case 6: {
                View receiveText = (FreeTextView) this.target;
                PlayVideoFragment playVideoFragment = (PlayVideoFragment) this.payload;
                Intrinsics.checkNotNullParameter(receiveText, "$receiveText");
                Intrinsics.checkNotNullParameter(playVideoFragment, "this$0");
                // While the receive text is hidden, only a toast is shown and the dialog stays
                // closed.
                if (receiveText.getVisibility() == View.GONE) {
                    FragmentActivity activity = playVideoFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    String string = playVideoFragment.getString(R.string.please_time_finish);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_time_finish)");
                    AppUtils.showToast(activity, string);
                } else {
                    ((MaterialDialog) playVideoFragment.hongbaoDialog.getValue()).show();
                }
                return;
            }
            default: {
                // Any kind other than 0 to 6 lands here and reports the bean's user id to the
                // classify adapter.
                ClassifyAdapter classifyAdapter = (ClassifyAdapter) this.target;
                ClassifyContentBean classifyContentBean = (ClassifyContentBean) this.payload;
                Intrinsics.checkNotNullParameter(classifyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(classifyContentBean, "$bean");
                Integer userId = classifyContentBean.getUser_id();
                classifyAdapter.onReportClick.invoke(userId);
                return;
            }
        }
    }
}
