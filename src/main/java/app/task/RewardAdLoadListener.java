package app.task;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util.AppUtils;


import kotlin.jvm.internal.Intrinsics;

/**
 * Load callbacks for a reward video. Once the video is cached, the ad is shown and the reward
 * listener attached, unless the user has left the screen and the fragment is detached.
 */
public final class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {
    public final TaskFragment fragment;

    @Override
    public final void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "p1");
        // A detached fragment (the user has left the screen) has no activity to show the toast in.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showToast(activity, message);
        }
        AppUtils.logError("TTAdNative onError p0" + code + ", p1" + message);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoAdLoad ", "Sunday");
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onRewardVideoCached() {
        AppUtils.logDebug("TTAdNative onRewardVideoCached ", "Sunday");
    }

    public RewardAdLoadListener(TaskFragment taskFragment) {
        this.fragment = taskFragment;
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoCached p0 ", "Sunday");
        TaskFragment taskFragment = this.fragment;
        if (taskFragment.getActivity() == null) {
            return;
        }
        // The video is shown once cached. Reward and close events go to the fragment's
        // rewardAdListener, attached right after the show call.
        ad.showRewardVideoAd(taskFragment.requireActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        ad.setRewardAdInteractionListener(taskFragment.rewardAdListener);
    }
}
