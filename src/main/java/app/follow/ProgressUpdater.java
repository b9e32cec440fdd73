package app.follow;

import e8.Unit;
import p8.Function1;
import q8.Lambda;

/**
 * Adapts a numeric value to updateProgress. Any Number is truncated to int first.
 */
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
