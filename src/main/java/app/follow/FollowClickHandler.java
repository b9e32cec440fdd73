/*
 * Starts a follow request for a tapped author. onFollowClick stores the tapped icon, text view and
 * item on the fragment. It then cancels any follow job still held by FollowVideoViewModel and
 * launches a FollowClickCoroutine in the view model's scope, keeping the Job so the next tap can
 * cancel it.
 */
package app.follow;

import android.widget.ImageView;

import com.sylavex.shotVideoProject.bean.ClassifyContentBean;
import com.sylavex.shotVideoProject.view.FreeTextView;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import kotlin.jvm.internal.FunctionReference;

public final class FollowClickHandler extends FunctionReference implements Function4 {
    public final Object invoke(Object id, Object icon, Object text, Object bean) {
        this.onFollowClick(((Number)id).intValue(), (ImageView)icon, (FreeTextView)text, (ClassifyContentBean)bean);
        return Unit.INSTANCE;
    }

    public final void onFollowClick(int id, ImageView icon, FreeTextView text, ClassifyContentBean bean) {
        // Only the icon is checked; text and bean may be null and are stored as given.
        Intrinsics.checkNotNullParameter(icon, "p1");
        FollowVideoFragment fragment = (FollowVideoFragment)this.receiver;
        // These fields hold only the latest tap's views. content is also written by
        // LikeClickHandler, so whichever tap came last wins.
        fragment.followIcon = icon;
        fragment.followText = text;
        fragment.content = bean;
        FollowVideoViewModel viewModel = fragment.getFollowViewModel();

        Job job = viewModel.followJob;
        if (job != null) {
            // Cancelling the earlier job means that after two quick taps only the second request
            // keeps running.
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        viewModel.followJob = AppUtils.launch(AppUtils.viewModelScope(viewModel), null, 0, new FollowClickCoroutine(id, viewModel, null), 3);
    }

    public FollowClickHandler(FollowVideoFragment fragment) {
        super(4, fragment, FollowVideoFragment.class, "onFollowClick", "onFollowClick(ILandroid/widget/ImageView;Lcom/sylavex/shotVideoProject/view/FreeTextView;Lcom/sylavex/shotVideoProject/bean/ClassifyContentBean;)V", 0);
    }
}
