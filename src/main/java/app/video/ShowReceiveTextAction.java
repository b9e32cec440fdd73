/*
 * No-argument callback that makes the fragment's receive text visible. setupViews passes it to
 * BaseVideoViewModel.collectFlow, together with ProgressListener, when ads are on.
 */
package app.video;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.VideoFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowReceiveTextAction extends Lambda implements Function0 {

    public final PlayVideoFragment feedFragment;

    @Override
    public Object invoke() {
        // Does nothing while the activity finishes; requireActivity still throws if the fragment
        // is detached.
        if (!feedFragment.requireActivity().isFinishing()) {
            ViewBinding viewBinding = feedFragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((VideoFragmentBinding) viewBinding).receiveText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public ShowReceiveTextAction(PlayVideoFragment feedFragment) {
        super(0);
        this.feedFragment = feedFragment;
    }
}
