/*
 * Receives the launcher's ad-status load as a Kotlin one-argument function and keeps the returned
 * status string in the app-wide "config" preferences, where later screens read it.
 */
package app.launch;

import android.content.Context;

import com.sylavex.shotVideoProject.bean.AdStatus;
import com.sylavex.shotVideoProject.bean.UiResult;
import com.sylavex.shotVideoProject.launcher.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the loaded ad status as "config/ad_status", which the main menu and the reward screens
 * read ("1" shows the ads). A failed load stores nothing.
 */
public final class ConfigCallback extends Lambda<Unit> implements Function1<UiResult<AdStatus>, Unit> {
    public final LauncherActivity activity;

    public ConfigCallback(LauncherActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(UiResult<AdStatus> result) {
        AdStatus status = result.getSuccess();
        // With no success value, any status stored on an earlier launch stays as it was.
        if (status != null) {
            activity.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                    .putString("ad_status", status.getStatus()).apply();
        }
        return Unit.INSTANCE;
    }
}
