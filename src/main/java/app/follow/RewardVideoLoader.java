package app.follow;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {
    public final FollowVideoFragment fragment;

    /**
     * A failed load is shown to the user as a toast with the SDK message, unless the fragment is
     * already detached (the user has left the screen).
     */
    public void onError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "p1");
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            AppUtils.showToast(activity, message);
        }
        AppUtils.logError("TTAdNative onError p0" + code + ", p1" + message);
    }

    /**
     * A successful load only logs; playback waits for the cached callback.
     */
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoAdLoad ", "Sunday");
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    public void onRewardVideoCached() {
        AppUtils.logDebug("TTAdNative onRewardVideoCached ", "Sunday");
    }

    /**
     * The ad is shown as soon as it is cached, unless the fragment is detached. The fragment's
     * rewardListener is then attached, and its skip and completion callbacks request coins.
     */
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppUtils.logDebug("TTAdNative onRewardVideoCached p0 ", "Sunday");
        if (this.fragment.getActivity() == null) {
            return;
        }
        ad.showRewardVideoAd(this.fragment.requireActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        ad.setRewardAdInteractionListener(this.fragment.rewardListener);
    }

    public RewardVideoLoader(FollowVideoFragment fragment) {
        this.fragment = fragment;
    }
}
