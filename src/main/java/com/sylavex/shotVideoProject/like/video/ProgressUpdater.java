/*
 * Forwards each countdown tick from `CoinViewModel` to `LikeVideoActivity.updateProgress`, which
 * sets the progress ring.
 */
package com.sylavex.shotVideoProject.like.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {

    public final LikeVideoActivity activity;

    public ProgressUpdater(LikeVideoActivity likeVideoActivity) {
        super(1);
        this.activity = likeVideoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Accepts any `Number` and forwards its int value.
        int intValue = ((Number) obj).intValue();
        LikeVideoActivity.updateProgress(this.activity, intValue);
        return Unit.INSTANCE;
    }
}
