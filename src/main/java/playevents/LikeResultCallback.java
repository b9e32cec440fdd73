/*
 * Applies the like request's result on the play screen. The argument is cast to UiResult; a
 * success toggles the like flag on the activity's contentBean and sets the heart image to match,
 * and an error object is toasted. The method returns Unit for Function1.
 */
package playevents;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.play.PlayActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a like tap: a success flips the post's like state and the heart; an error is toasted.
 */
public final class LikeResultCallback extends Lambda implements Function1 {
    public final PlayActivity activity;

    public LikeResultCallback(PlayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            // The server toggles the like, so the local state flips with it.
            ClassifyContentBean bean = activity.contentBean;
            // Any value other than 1 counts as not liked. So is_like 0 becomes 1 and shows
            // ic_like_select, and 1 becomes 0 and shows ic_heart_normal.
            boolean liked = bean.is_like() != 1;
            bean.set_like(liked ? 1 : 0);
            activity.getBinding().likeImg.setImageResource(liked ? R.mipmap.ic_like_select : R.drawable.ic_heart_normal);
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
