package app.follow;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.ReportViewModel;
import kotlin.Unit;
import app.report.ReportDialog;
import kotlin.jvm.internal.FunctionReference;

public final class ReportUserHandler extends FunctionReference implements Function1 {
    public final Object invoke(Object userId) {
        this.reportUser(((Number)userId).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Opens the report dialog for userId on the host activity. It passes this fragment's
     * ReportViewModel, so the loading and reportResult observers here see the outcome.
     */
    public final void reportUser(int userId) {
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ReportDialog.show(userId, activity, (ReportViewModel)fragment.reportViewModel.getValue());
    }

    public ReportUserHandler(FollowVideoFragment fragment) {
        super(1, fragment, FollowVideoFragment.class, "reportUser", "reportUser(I)V", 0);
    }
}
