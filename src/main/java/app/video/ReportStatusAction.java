package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loading dialog while the request runs.
 */
public final class ReportStatusAction extends Lambda implements Function1 {
    public final PlayVideoFragment feedFragment;

    public ReportStatusAction(PlayVideoFragment feedFragment) {
        super(1);
        this.feedFragment = feedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            feedFragment.getLoadingDialog().show();
        } else {
            feedFragment.getLoadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
