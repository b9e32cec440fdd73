/*
 * Checks the launcher's first-run flow: the consent dialog on a fresh install, its two document
 * links, agreeing (which saves "isAgree" and moves on after a delay) and exiting (which finishes
 * without consent), and a later run that skips the dialog. config reads the same "config"
 * preferences the launcher writes. Delays are driven by idling the main looper for set durations,
 * so the next activity can only be seen after idleFor has advanced the clock.
 */
package com.sylavex.shotVideoProject.launcher

import android.content.Context
import android.os.Looper
import android.text.Spanned
import app.repository.ServerTestBase
import android.text.style.ClickableSpan
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.login.LoginActivity
import com.sylavex.shotVideoProject.webview.WebViewActivity
import config.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher job: the privacy consent on a first run, then on into the app. */
class LauncherActivityTest : ServerTestBase() {
    private val config get() = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * The document URLs are static fields of AppConstants that persist between tests in one
     * process; clearing them means the wait on privacyPolicyUrl only ends once this launch has
     * loaded it.
     */
    @Before
    fun clearDocuments() {
        AppConstants.agreementUrl = ""
        AppConstants.privacyPolicyUrl = ""
    }

    @Test
    fun firstRunAsksConsentThenAgreeGoesOnToLogin() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The launcher's two loads reach the stand-in and are stored where the app reads them.
        idleUntil { config.getString("ad_status", null) != null && AppConstants.privacyPolicyUrl.isNotEmpty() }
        // An ad_status of "1" is the value the test server returns for the launcher to store.
        assertEquals("1", config.getString("ad_status", null))

        val content = dialog.getCustomView().findViewById<TextView>(R.id.content_text)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // The dialog text carries exactly two clickable spans, matched in order by their text; the
        // second one opens the privacy document.
        assertEquals(listOf("用户协议", "隐私政策"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        links[1].onClick(content)
        val document = shadowOf(launcher).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, document.component!!.className)
        // The expected URL is built from server.url(), so it follows the test server's base
        // address.
        assertEquals(server.url() + "doc/2.html", document.getStringExtra("url"))

        dialog.getCustomView().findViewById<TextView>(R.id.btn_agree).performClick()
        assertTrue(config.getBoolean("isAgree", false))
        assertFalse(dialog.isShowing)
        // Agreeing does not start the next screen at once; only after the looper has advanced 1000
        // ms does LoginActivity start, because no token is stored in this test.
        assertNull(shadowOf(launcher).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(LoginActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun exitClosesWithoutConsent() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getCustomView().findViewById<TextView>(R.id.btn_exit).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(launcher.isFinishing)
        assertFalse(config.getBoolean("isAgree", false))
    }

    @Test
    fun laterRunSkipsTheDialogAndASignedInUserGoesToMain() {
        // A stored agreement together with a token selects the signed-in path: no dialog, and
        // MainActivity once 3000 ms have been idled.
        config.edit().putBoolean("isAgree", true).putString("token", "t").commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }
}
