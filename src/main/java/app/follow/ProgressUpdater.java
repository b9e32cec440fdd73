/*
 * Receives a progress count from the follow view model's flow, unboxes it to an int and passes it,
 * with its fragment, to FollowVideoFragment.updateProgress.
 */
package app.follow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public final Object invoke(Object value) {
        int progress = ((Number)value).intValue();
        FollowVideoFragment.updateProgress(this.fragment, progress);
        return Unit.INSTANCE;
    }

    public ProgressUpdater(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
