/*
 * Observer for a follow result on FollowVideoFragment. The request does not return the new state,
 * so on success the handler flips is_attention on the tapped bean itself. It then swaps the follow
 * icon and the followed label to match.
 */
package app.follow;

import android.view.View;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 关注结果: the server toggles the follow, so the tapped item's follow button and followed label
 * swap with it.
 */
public final class FollowStateHandler extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public FollowStateHandler(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        // content is the item the user tapped. If it is null, success changes nothing.
        ClassifyContentBean bean = fragment.content;
        if (uiResult.getSuccess() != null && bean != null) {
            // Any value other than 1 counts as not followed. For example, 0 becomes 1, the icon
            // hides and the label shows. 1 becomes 0 and the reverse happens.
            boolean followed = bean.is_attention() != 1;
            bean.set_attention(followed ? 1 : 0);
            // The views are null-checked, since the fragment may not have bound them.
            if (fragment.followIcon != null) {
                fragment.followIcon.setVisibility(followed ? View.GONE : View.VISIBLE);
            }
            if (fragment.followText != null) {
                fragment.followText.setVisibility(followed ? View.VISIBLE : View.GONE);
            }
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(fragment.requireActivity(), errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
