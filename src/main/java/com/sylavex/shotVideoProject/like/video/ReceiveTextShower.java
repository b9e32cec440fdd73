/*
 * Called by the `CoinViewModel` countdown to make the activity's receive text visible.
 */
package com.sylavex.shotVideoProject.like.video;

import android.view.View;

import app.ui.binding.LikeActivityBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiveTextShower extends Lambda implements Function0 {

    public final LikeVideoActivity activity;

    public ReceiveTextShower(LikeVideoActivity likeVideoActivity) {
        super(0);
        this.activity = likeVideoActivity;
    }

    @Override
    public final Object invoke() {
        // Skips the view change once the activity is finishing, so a late callback touches no
        // views of a closing activity.
        if (!activity.isFinishing()) {
            ((LikeActivityBinding) activity.getBinding()).receiveText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
