package app.follow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loading dialog while the request runs.
 */
public final class ReportStateHandler extends Lambda implements Function1 {
    public final FollowVideoFragment fragment;

    public ReportStateHandler(FollowVideoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            fragment.getLoadingDialog().show();
        } else {
            fragment.getLoadingDialog().dismiss();
        }
        return Unit.INSTANCE;
    }
}
