package task

import app.launch.SplashDelayCoroutine
import com.sylavex.shotVideoProject.launcher.LauncherActivity
import kotlin.coroutines.Continuation

/** The name the privacy dialog's agree button launches [SplashDelayCoroutine] under. */
class DelayBlock(activity: LauncherActivity, delayMillis: Long, completion: Continuation<*>?) :
    SplashDelayCoroutine(activity, delayMillis, completion)
