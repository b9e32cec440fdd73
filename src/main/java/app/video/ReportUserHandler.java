/*
 * Function reference of arity 1 that the feed adapter calls with an int. The generic invoke
 * unboxes the Number and runs reportUser.
 */
package app.video;

import androidx.fragment.app.FragmentActivity;

import app.viewmodel.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.report.ReportDialog;

/**
 * Report action for a feed item. It passes the int id, the host activity and the fragment-scoped
 * ReportViewModel to ReportDialog.show.
 */
public final class ReportUserHandler extends FunctionReferenceImpl implements Function1 {
    public ReportUserHandler(PlayVideoFragment receiver) {
        // The name and signature describe reportUser, which takes an int and returns void, to
        // Kotlin reflection.
        super(1, receiver, PlayVideoFragment.class, "reportUser", "reportUser(I)V", 0);
    }

    public final void reportUser(int userId) {
        PlayVideoFragment fragment = (PlayVideoFragment) this.receiver;
        // requireActivity throws if the fragment is detached, so a report from a detached fragment
        // fails before the dialog opens.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The ViewModel is read through the fragment's lazy, so the dialog and setupViews's report
        // observers share one instance.
        ReportDialog.show(userId, activity, (ReportViewModel) fragment.reportViewModel.getValue());
    }

    @Override
    public Object invoke(Object userId) {
        this.reportUser(((Number)userId).intValue());
        return Unit.INSTANCE;
    }
}
