/*
 * Application entry point that sets up global state before any screen runs. It publishes itself as
 * the shared context, loads the saved token, starts the ad SDK only once the user has agreed, and
 * makes sure a device id exists. It also supplies the app-wide image loader, configured to decode
 * video frames.
 */
package com.sylavex.shotVideoProject;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ad.AdSdkHolder;

import config.AppConstants;

import app.citypicker.AppContextHolder;

import java.util.UUID;

import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.ComponentRegistry;
import coil.decode.VideoFrameDecoder;

/**
 * APP入口
 */
public final class VideoApp extends Application implements ImageLoaderFactory {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first because the preference reads below, and other code, reach the context through
        // this holder.
        AppContextHolder.context = this;
        SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Empty string when no token has been saved.
        String token = sp.getString("token", "");
        AppConstants.token = token;
        // 用户同意后才初始化广告
        boolean userAgree = AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("user_agree", false);
        // user_agree defaults to false, so the ad SDK stays uninitialised until true has been
        // stored under that key.
        if (userAgree) {
            initAdSdk();
        }
        String deviceId = AppContextHolder.context
                .getSharedPreferences("no_clear_config", Context.MODE_PRIVATE)
                .getString("device_id", "");

        // The id lives in its own preferences file, apart from config. It is generated once as a
        // random UUID and reused on every later start, and apply() writes it in the background.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            AppContextHolder.context
                    .getSharedPreferences("no_clear_config", Context.MODE_PRIVATE)
                    .edit().putString("device_id", deviceId).apply();
        }
    }

    public final void initAdSdk() {
        if (AdSdkHolder.initialized) {
            AdSdkHolder.initialized = true;
        } else {
            // When the holder flag is not set, builds the SDK configuration and passes it to init
            // along with the holder's shared callback.
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId("YOUR_APP_ID")
                    .appName("com.example.shotVideoProject")
                    .titleBarTheme(1)
                    // 开启消息通知栏
                    .allowShowNotify(true)
                    .debug(true)
                    // 允许直接下载的网络类型
                    .directDownloadNetworkType(4)
                    .supportMultiProcess(false) // 是否支持多进程
                    .build();

            TTAdSdk.init(this, config, AdSdkHolder.initCallback);
        }
    }

    @Override
    public final ImageLoader newImageLoader() {
        // Crossfade fades images in as they load, and the video frame decoder lets video files
        // load as still images.
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        builder.crossfade(true);
        ComponentRegistry.Builder componentsBuilder = new ComponentRegistry.Builder();
        componentsBuilder.add(new VideoFrameDecoder.Factory());
        builder.components(componentsBuilder.build());
        return builder.build();
    }
}
