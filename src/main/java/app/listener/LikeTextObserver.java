/*
 * Handles a like request's result as a Kotlin one-argument function: subclasses name the tapped
 * item and its row's text view, and invoke updates the item and then redraws the text from the new
 * state.
 */
package app.listener;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a like tap on a list screen: flips the tapped item's like state and count and redraws
 * its like text; an error shows its message.
 */
public abstract class LikeTextObserver extends Lambda implements Function1 {
    private final BaseActivity<?> host;

    protected LikeTextObserver(BaseActivity<?> host) {
        super(1);
        this.host = host;
    }

    /** The item whose like was tapped. */
    protected abstract ClassifyContentBean selectedBean();

    /** The tapped row's like text. */
    protected abstract TextView likeText();

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        ClassifyContentBean bean = selectedBean();
        // Without a success value or a selected item nothing changes, so a failed request leaves
        // the like state as it was.
        if (uiResult.getSuccess() != null && bean != null) {
            // The server toggles the like, so the row flips is_like and moves like_num by one.
            bean.set_like(bean.is_like() == 0 ? 1 : 0);
            // Example: is_like 0 with like_num 5 becomes is_like 1 with like_num 6, and tapping
            // again gives 0 and 5. The count reads the new is_like, so this line must come after
            // the flip.
            bean.setLike_num(bean.getLike_num() + (bean.is_like() == 0 ? -1 : 1));
            TextView likeText = likeText();
            // A null text view skips only the redraw; the item's state has already been updated.
            if (likeText != null) {
                int icon = bean.is_like() == 0 ? R.drawable.ic_like_normal : R.drawable.ic_do_like;
                likeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(host, icon), null, null, null);
                likeText.setText(host.getString(R.string.like_num, bean.getLike_num()));
            }
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        // Checked separately rather than as an else, so a result that carries both a value and an
        // error does both.
        if (errorObj != null) {
            AppUtils.showToast(host, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
