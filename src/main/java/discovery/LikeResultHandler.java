/*
 * Applies a like request's result to the item and label recorded by LikeClickFunction. On success
 * it flips the item's liked flag, swaps the label's icon, moves the like count by one in the
 * matching direction and rewrites the label text. On error it shows the error message as a toast.
 * The two parts are checked separately, so a result carrying both runs both.
 */
package discovery;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class LikeResultHandler extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        // Any non-null success string counts as success; its content is not read.
        if (((String) uiResult.getSuccess()) != null) {
            ClassifyContentBean item = this.fragment.currentItem;
            // currentItem is null only if no like tap has happened; this raises Kotlin's error for
            // an unset late-initialised property, naming mData.
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
            // Only 0 maps to 1; any other value, 1 included, maps to 0.
            item.set_like(item.is_like() == 0 ? 1 : 0);
            ClassifyContentBean flippedItem = this.fragment.currentItem;
            if (flippedItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
            // The branch follows the new flag, so 0 means the item was just unliked. For example,
            // liked with 5 likes becomes unliked with 4 and the normal icon, while unliked with 5
            // becomes liked with 6 and the do-like icon.
            if (flippedItem.is_like() == 0) {
                TextView likeCountView = this.fragment.likeCountView;
                // A missing label skips the icon update, but the item's flag and count still
                // change.
                if (likeCountView != null) {
                    likeCountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.fragment.requireContext(), com.sylavex.shotVideoProject.R.drawable.ic_like_normal), null, null, null);
                }
                ClassifyContentBean unlikedItem = this.fragment.currentItem;
                if (unlikedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                unlikedItem.setLike_num(unlikedItem.getLike_num() - 1);
            } else {
                TextView likeCountView = this.fragment.likeCountView;
                if (likeCountView != null) {
                    likeCountView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.fragment.requireContext(), com.sylavex.shotVideoProject.R.drawable.ic_do_like), null, null, null);
                }
                ClassifyContentBean likedItem = this.fragment.currentItem;
                if (likedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                likedItem.setLike_num(likedItem.getLike_num() + 1);
            }
            // The text is rebuilt from the like_num format string with the updated count.
            TextView likeCountView = this.fragment.likeCountView;
            if (likeCountView != null) {
                Object[] formatArgs = new Object[1];
                ClassifyContentBean updatedItem = this.fragment.currentItem;
                if (updatedItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                formatArgs[0] = Integer.valueOf(updatedItem.getLike_num());
                likeCountView.setText(this.fragment.getString(com.sylavex.shotVideoProject.R.string.like_num, formatArgs));
            }
        }
        // Checked even after a success, independent of the branch above.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            AppUtils.showToast(requireActivity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }

    public LikeResultHandler(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }
}
