/*
 * Applies the follow request's result on the play screen. The argument is cast to UiResult; a
 * success updates the current post's bean and the two follow views, an error object is toasted,
 * and Unit is returned as Function1 requires.
 */
package playevents;

import android.view.View;

import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.play.PlayActivity;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of a follow tap: a success marks the author followed (the follow button gives way to the
 * followed label); an error is toasted.
 */
public final class FollowResultCallback extends Lambda implements Function1 {
    public final PlayActivity activity;

    public FollowResultCallback(PlayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            // The follow is also recorded on the activity's contentBean, so the data behind the
            // screen matches the hidden button and not only the views change.
            activity.contentBean.set_attention(1);
            activity.getBinding().followImg.setVisibility(View.GONE);
            activity.getBinding().followedText.setVisibility(View.VISIBLE);
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
