/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the members the
 * app calls. A reward video "plays" at once: it loads, shows, completes and reports its reward to the
 * listeners the app passes, each step posted to the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdNative {
    /** Told how loading a reward video went. */
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /** Set by a test to have each load fail with this message, as the SDK does when it has no ad. */
    public static String loadError;

    /** Loads the slot's reward video: it is loaded and cached at once, or it fails with loadError. */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        // The slot is ignored and nothing is fetched: every load succeeds unless loadError is set,
        // whereas the SDK requests an ad over the network.
        TTRewardVideoAd ad = new TTRewardVideoAd();
        String error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                listener.onError(-1, error);
                return;
            }
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
