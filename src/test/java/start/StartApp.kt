/*
 * Passing 0 to start lets the server pick its port, and its address is handed on through the
 * api.base.url system property, which is set before the launcher is built. The finally block stops
 * the server even when startup throws. texts() walks the view tree depth first, keeping the
 * non-blank text of each shown TextView and skipping any hidden view together with its children.
 */
package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sylavex.shotVideoProject.launcher.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The start (README): the stand-in server on a free loopback port, then the app as Android starts
 * it, its Application (VideoApp) and then its launcher activity, under Robolectric; prints what
 * the screen shows: the activity and the visible texts of its window and of a dialog over it.
 * Run by `mvn -q test -Dtest=StartApp` (its name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer("stubs/server/seed.json").start(0)
        System.setProperty("api.base.url", server.url())
        try {
            val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            // Lets the launcher's loads (ad status, agreement documents) come back from the server.
            repeat(50) {
                // Each of the 50 rounds runs what is queued on the main looper and then sleeps 20
                // ms, about a second in all, so that replies arriving from other threads get
                // posted and run.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            println("server: " + server.url())
            println("application: " + RuntimeEnvironment.getApplication().javaClass.name)
            println("activity: " + activity.javaClass.name)
            texts(activity.window.decorView).forEach { println("  " + it) }
            val dialog = ShadowDialog.getLatestDialog()
            // A dialog that was shown and then dismissed stays the latest dialog, so the isShowing
            // check keeps it from being printed.
            if (dialog != null && dialog.isShowing) {
                println("dialog:")
                texts(dialog.window!!.decorView).forEach { println("  " + it) }
            }
        } finally {
            server.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
