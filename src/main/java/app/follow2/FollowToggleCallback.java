/*
 * Restyles the follow button on MyFollowActivity once a follow or unfollow result arrives. On a
 * non-null success value it flips isFollow on the activity's selectedFollow bean and sets
 * clickedTextView to the matching label and colours. The activity must fill both fields before the
 * result comes back. With no selected bean nothing changes, and with no clicked view only the bean
 * is updated.
 */
package app.follow2;

import android.content.Context;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.FollowBean;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.myfollow.MyFollowActivity;

import app.citypicker.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;


public final class FollowToggleCallback extends Lambda<Unit> implements Function1<UiResult<String>, Unit> {
    public final MyFollowActivity activity;

    public FollowToggleCallback(MyFollowActivity activity) {
        // Arity 1, matching the single UiResult argument of Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(UiResult<String> result) {
        // A null success value leaves both the bean and the button untouched.
        if (((String) result.getSuccess()) == null) return Unit.INSTANCE;

        FollowBean currentFollow = activity.selectedFollow;
        if (currentFollow == null) return Unit.INSTANCE;

        // The bean is changed in place before restyling: 0 becomes 1, and any non-zero value
        // becomes 0. The label and colours match what FollowAdapter draws for the new value, so
        // the button looks the same as a fresh bind would.
        if (currentFollow.isFollow() == 0) {
            currentFollow.setFollow(1);
            if (activity.clickedTextView != null) {
                Context appContext = AppContextHolder.context;
                // AppContextHolder.context must be set here too, or the toggle throws before the
                // button is restyled.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                activity.clickedTextView.setText(appContext.getString(R.string.follow));
                activity.clickedTextView.setTextColor(AppUtils.getColor(activity, com.sylavex.shotVideoProject.R.color.white));
                activity.clickedTextView.setBackgroundColor(AppUtils.getColor(activity, R.color.red));
            }
        } else {
            currentFollow.setFollow(0);
            if (activity.clickedTextView != null) {
                Context appContext = AppContextHolder.context;
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                activity.clickedTextView.setText(appContext.getString(R.string.followed));
                activity.clickedTextView.setTextColor(AppUtils.getColor(activity, R.color.color_666));
                activity.clickedTextView.setBackgroundColor(AppUtils.getColor(activity, R.color.gray));
            }
        }
        return Unit.INSTANCE;
    }
}
