/*
 * A suspending block, run in a coroutine scope, that keeps the launcher on screen for a set time
 * and then picks the next screen by whether a sign-in token is stored.
 */
package app.launch

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.citypicker.AppContextHolder
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.launcher.LauncherActivity
import com.sylavex.shotVideoProject.login.LoginActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The launcher's last step as a launch block: waits delayMillis, then opens MainActivity when a
 * token is stored (a signed-in user) or else LoginActivity, and closes the launcher.
 */
open class SplashDelayCoroutine(
    private val activity: LauncherActivity,
    private val delayMillis: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the scope is cancelled during the wait, delay throws and no screen is opened.
        delay(delayMillis)
        val token = AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString("token", "")
        // A missing "token" reads as the default "", and isEmpty also treats null as empty, so
        // either case leads to LoginActivity.
        val next = if (TextUtils.isEmpty(token)) LoginActivity::class.java else MainActivity::class.java
        activity.startActivity(Intent(activity, next))
        activity.finish()
    }
}
