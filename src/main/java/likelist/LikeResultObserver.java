package likelist;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.mylike.MyLikeActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a like tap: flips the stored item's like state and count and redraws its like text.
 */
public final class LikeResultObserver extends Lambda implements Function1 {
    public final MyLikeActivity activity;

    public LikeResultObserver(MyLikeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        ClassifyContentBean bean = activity.selectedBean;
        if (uiResult.getSuccess() != null && bean != null) {
            // The server toggles the like, so the row flips is_like and moves like_num by one.
            bean.set_like(bean.is_like() == 0 ? 1 : 0);
            bean.setLike_num(bean.getLike_num() + (bean.is_like() == 0 ? -1 : 1));
            TextView likeText = activity.likeTextView;
            if (likeText != null) {
                int icon = bean.is_like() == 0 ? R.drawable.ic_like_normal : R.drawable.ic_do_like;
                likeText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, icon), null, null, null);
                likeText.setText(activity.getString(R.string.like_num, bean.getLike_num()));
            }
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
