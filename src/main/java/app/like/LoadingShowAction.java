package app.like;

import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;

import app.ui.binding.LikeActivityBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * 页面loading显示
 *
 */
public final class LoadingShowAction extends Lambda implements Function0 {

    public final LikeVideoActivity activity;

    public LoadingShowAction(LikeVideoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int position = LikeVideoActivity.position;
        // The receive text is shown only while the activity is not finishing. The value 0 is
        // View.VISIBLE.
        if (!activity.isFinishing()) {
            ((LikeActivityBinding) activity.getBinding()).receiveText.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
