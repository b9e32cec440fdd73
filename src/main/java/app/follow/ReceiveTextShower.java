/*
 * Makes the fragment's receive text visible when the follow view model's flow calls it, unless the
 * host activity is finishing.
 */
package app.follow;

import android.app.Activity;
import android.view.View;

import app.ui.binding.VideoFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReceiveTextShower extends Lambda implements Function0 {
    public final FollowVideoFragment fragment;

    public final Object invoke() {
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so this throws instead of touching the binding.
        Intrinsics.checkNotNull(activity);

        if (!activity.isFinishing()) {
            final VideoFragmentBinding binding = (VideoFragmentBinding)fragment.binding;
            binding.receiveText.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public ReceiveTextShower(FollowVideoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
