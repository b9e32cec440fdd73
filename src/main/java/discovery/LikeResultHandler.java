package discovery;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import apputils.AppUtils;
import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Applies a successful like toggle to the item and view saved by LikeClickFunction, then shows any
 * error as a toast.
 */
public final class LikeResultHandler extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    @Override // kotlinfunctions.Function1
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        // The success string only signals success. Its content is unused, and the like state is
        // flipped locally.
        if (((String) uiResult.getSuccess()) != null) {
            ClassifyContentBean classifyContentBean = this.fragment.currentItem;
            ClassifyContentBean classifyContentBean2 = null;
            // If no item was ever saved, this throws an uninitialized-property error named mData.
            if (classifyContentBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
            // Zero becomes 1 and any nonzero value becomes 0, so is_like always ends as 0 or 1.
            classifyContentBean.set_like(classifyContentBean.is_like() == 0 ? 1 : 0);
            ClassifyContentBean classifyContentBean3 = this.fragment.currentItem;
            if (classifyContentBean3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mData");
                throw null;
            }
            // This is the state after the flip. Zero means the item was just unliked: a liked item
            // with 5 likes drops to 4 and shows the normal icon.
            if (classifyContentBean3.is_like() == 0) {
                // With no saved view, the icon and text updates are skipped, but the count still
                // changes.
                TextView textView = this.fragment.likeCountView;
                if (textView != null) {
                    DiscoveryFragment discoveryFragment = this.fragment;
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(discoveryFragment.requireContext(), com.sylavex.shotVideoProject.R.drawable.ic_like_normal), null, null, null);
                }
                ClassifyContentBean classifyContentBean4 = this.fragment.currentItem;
                if (classifyContentBean4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                classifyContentBean4.setLike_num(classifyContentBean4.getLike_num() - 1);
            } else {
                TextView textView2 = this.fragment.likeCountView;
                if (textView2 != null) {
                    DiscoveryFragment discoveryFragment2 = this.fragment;
                    textView2.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(discoveryFragment2.requireContext(), com.sylavex.shotVideoProject.R.drawable.ic_do_like), null, null, null);
                }
                ClassifyContentBean classifyContentBean5 = this.fragment.currentItem;
                if (classifyContentBean5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                // A like adds one, so 4 becomes 5, and the view gets the liked icon.
                classifyContentBean5.setLike_num(classifyContentBean5.getLike_num() + 1);
            }
            TextView textView3 = this.fragment.likeCountView;
            if (textView3 != null) {
                DiscoveryFragment discoveryFragment3 = this.fragment;
                Object[] objArr = new Object[1];
                ClassifyContentBean classifyContentBean6 = discoveryFragment3.currentItem;
                if (classifyContentBean6 != null) {
                    classifyContentBean2 = classifyContentBean6;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                objArr[0] = Integer.valueOf(classifyContentBean2.getLike_num());
                // The label is formatted from R.string.like_num with the updated count.
                textView3.setText(discoveryFragment3.getString(com.sylavex.shotVideoProject.R.string.like_num, objArr));
            }
        }
        // The error is checked separately from success, so a result holding both updates the item
        // and also shows the toast.
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            DiscoveryFragment discoveryFragment4 = this.fragment;
            FragmentActivity requireActivity = discoveryFragment4.requireActivity();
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
