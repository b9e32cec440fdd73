package app.video;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

/**
 * Reward-ad load callbacks. The ad is shown as soon as it is cached, unless the user has left the
 * screen and the fragment is detached, and the fragment's rewardListener handles the coin refresh
 * after complete or skip.
 */
public final class RewardAdLoadListener implements TTAdNative.RewardVideoAdListener {

    public final PlayVideoFragment feedFragment;


    @Override
    public void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "p1");
        // A detached fragment (the user has left the screen) has no activity to show the toast in.
        FragmentActivity activity = feedFragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showToast(activity, message);
        }
        AppUtils.logError("TTAdNative onError p0" + code + ", p1" + message);
    }

    @Override
    public void onRewardVideoCached() {
        AppUtils.logDebug("TTAdNative onRewardVideoCached ", "Sunday");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoAdLoad ", "Sunday");
        FragmentActivity activity = feedFragment.getActivity();
        if (activity == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoCached p0 ", "Sunday");
        if (feedFragment.getActivity() == null) {
            return;
        }
        ad.showRewardVideoAd(feedFragment.requireActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        ad.setRewardAdInteractionListener(feedFragment.rewardListener);
    }

    public RewardAdLoadListener(PlayVideoFragment feedFragment) {
        this.feedFragment = feedFragment;
    }
}
