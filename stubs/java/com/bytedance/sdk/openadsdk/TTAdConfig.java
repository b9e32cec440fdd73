/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the members the
 * app calls. A reward video "plays" at once: it loads, shows, completes and reports its reward to the
 * listeners the app passes, each step posted to the main looper.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        /**
         * Drops every option, whereas the SDK's config carries them, such as the app ID, into
         * initialisation.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
