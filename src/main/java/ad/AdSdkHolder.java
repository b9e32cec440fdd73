/*
 * Static holder for the ad SDK's started flag and the single InitCallback that TTAdSdk.init
 * reports to. The class cannot be instantiated.
 */
package ad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Whether the ad SDK has started, and the callback TTAdSdk.init reports to: success marks it
 * started, so VideoApp.initAdSdk starts it only once; a failure is logged.
 */
public final class AdSdkHolder {
    /**
     * Set only by success(); fail() leaves it as it was, so after a failure it stays false.
     */
    public static boolean initialized;

    public static final TTAdSdk.InitCallback initCallback = new TTAdSdk.InitCallback() {
        @Override
        public void success() {
            initialized = true;
        }

        @Override
        public void fail(int code, String msg) {
            // The SDK's failure code and message are logged under the AdSdkHolder tag and
            // otherwise dropped.
            Log.e("AdSdkHolder", "ad SDK init failed: " + code + " " + msg);
        }
    };

    private AdSdkHolder() {
    }
}
