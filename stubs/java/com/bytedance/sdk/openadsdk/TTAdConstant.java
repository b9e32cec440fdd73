/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which is not served: only the members the
 * app calls. A reward video "plays" at once: it loads, shows, completes and reports its reward to the
 * listeners the app passes, each step posted to the main looper.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
