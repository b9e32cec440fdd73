/*
 * Unboxes the Number it receives to an int and hands it, with the fragment, to
 * PlayVideoFragment.updateProgress. setupViews passes it to collectFlow when ads are on.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressListener extends Lambda implements Function1 {

    public final PlayVideoFragment feedFragment;

    @Override
    public Object invoke(Object seconds) {
        int progress = ((Number)seconds).intValue();

        PlayVideoFragment.updateProgress(feedFragment, progress);
        return Unit.INSTANCE;
    }

    public ProgressListener(PlayVideoFragment feedFragment) {
        super(1);
        this.feedFragment = feedFragment;
    }
}
