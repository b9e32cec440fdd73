/*
 * Observes the block-author request on the play screen, written as a one-argument Kotlin Lambda so
 * it can be used where a (UiResult) -> Unit is expected. Each call casts its argument to UiResult,
 * handles success and error in two separate checks, and returns Unit.
 */
package playevents;

import com.sylavex.shotVideoProject.R;
import com.sylavex.shotVideoProject.bean.ErrorObj;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.play.PlayActivity;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;
import events.BlackUserEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of blocking the author: a success is toasted and announced with BlackUserEvent, so the
 * lists reload without the author's posts; an error is toasted.
 */
public final class BlackUserResultCallback extends Lambda implements Function1 {
    public final PlayActivity activity;

    public BlackUserResultCallback(PlayActivity activity) {
        // super(1) gives the Lambda base an arity of one, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UiResult uiResult = (UiResult) obj;
        if (uiResult.getSuccess() != null) {
            AppUtils.showToast(activity, activity.getString(R.string.success));
            // The event goes through the default EventBus, so every subscriber registered there
            // receives it, not only this activity.
            EventBus.getDefault().post(new BlackUserEvent());
        }
        ErrorObj errorObj = uiResult.getErrorObj();
        if (errorObj != null) {
            AppUtils.showToast(activity, errorObj.getMsg());
        }
        return Unit.INSTANCE;
    }
}
