/*
 * Listener for loading a rewarded video ad through TTAdNative on the like-video screen. When the
 * ad is cached, it is shown in the activity and the activity's rewardAdListener is attached to it.
 * The load event and the no-argument cache event only log. Errors show the SDK message as a toast
 * and log the code with it.
 */
package app.like;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity;
import app.util.AppUtils;


/**
 * 激励视频广告回调
 *
 */
public final class RewardAdCallback implements TTAdNative.RewardVideoAdListener {

    public final LikeVideoActivity activity;

    public RewardAdCallback(LikeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd ad) {
        AppUtils.logDebug("TTAdNative onRewardVideoCached p0 ", "Nimbus");
        // The ad is shown under a custom scene named scenes_test.
        ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test");
        // The interaction listener is set on the same ad object, right after the show request.
        ad.setRewardAdInteractionListener(activity.rewardAdListener);
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        AppUtils.logDebug("TTAdNative onRewardVideoAdLoad ", "Nimbus");
    }

    @Override
    public final void onRewardVideoCached() {
        AppUtils.logDebug("TTAdNative onRewardVideoCached ", "Nimbus");
    }

    //=====激励视频广告加载失败的回调=====
    @Override
    public final void onError(int code, String message) {
        // The SDK's error message is shown to the user unchanged.
        AppUtils.showToast(activity, message);
        AppUtils.logDebug("TTAdNative onError p0" + code + ", p1" + message);
    }
}
