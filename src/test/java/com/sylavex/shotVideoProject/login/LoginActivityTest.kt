/*
 * Tests the login screen against the test server: the agreement box, a successful login that
 * stores the session and opens MainActivity, refusals that keep the user on the screen, and the
 * two document links. reset clears AdSdkHolder.initialized and the document URLs, which are static
 * and would otherwise carry over between tests. loginWith builds the activity, sets the checkbox,
 * phone and password, and clicks login; each test then checks preferences, static fields and the
 * next started activity.
 */
package com.sylavex.shotVideoProject.login

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import ad.AdSdkHolder
import app.repository.ServerTestBase
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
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
import org.robolectric.shadows.ShadowToast

/** The login job: agreement box, phone and password, then on into the app; and the document links. */
class LoginActivityTest : ServerTestBase() {
    private val config get() = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    @Before
    fun reset() {
        AdSdkHolder.initialized = false
        AppConstants.agreementUrl = ""
        AppConstants.privacyPolicyUrl = ""
    }

    private fun loginWith(phone: String, password: String, agree: Boolean = true): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.checkbox1.isChecked = agree
        activity.binding.phoneEditText.setText(phone)
        activity.binding.passwordEditText.setText(password)
        activity.binding.loginText.performClick()
        return activity
    }

    @Test
    fun firstLoginAgreesStoresTheUserAndOpensMain() {
        val activity = loginWith(ALICE, "alice123")
        // user_agree and the ad SDK flag are checked with no wait, so they are set during the
        // click itself, before the login response arrives.
        assertTrue(config.getBoolean("user_agree", false))
        assertTrue(AdSdkHolder.initialized)
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The token ends up both in AppConstants and in the "config" preferences, with the same
        // value.
        assertTrue(AppConstants.token.isNotEmpty())
        assertEquals(AppConstants.token, config.getString("token", null))
        assertEquals(ALICE, AppConstants.mobile)
    }

    @Test
    fun unagreedOrWrongPasswordStays() {
        val unagreed = loginWith(ALICE, "alice123", agree = false)
        // With the box unchecked the click only shows the agreement toast and saves nothing.
        assertEquals(unagreed.getString(R.string.please_argreement), ShadowToast.getTextOfLatestToast())
        assertFalse(config.getBoolean("user_agree", false))

        val wrong = loginWith(ALICE, "wrong123")
        idleUntil { ShadowToast.getTextOfLatestToast() == "wrong phone or password" }
        // A wrong password leaves the screen open, starts nothing and stores no token.
        assertFalse(wrong.isFinishing)
        assertNull(shadowOf(wrong).nextStartedActivity)
        assertNull(config.getString("token", null))
    }

    @Test
    fun documentLinksOpenTheLoadedDocuments() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Waiting on privacyPolicyUrl means the documents have loaded before the spans are
        // clicked.
        idleUntil { AppConstants.privacyPolicyUrl.isNotEmpty() }
        val view = activity.binding.readAgreeText
        val text = view.text as Spanned
        // Spans are sorted by their start in the text, so the result lists the agreement document
        // first and the privacy document second.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(view)
            shadowOf(activity).nextStartedActivity.also { assertEquals(WebViewActivity::class.java.name, it.component!!.className) }
                .getStringExtra("url")
        }
        assertEquals(listOf(server.url() + "doc/1.html", server.url() + "doc/2.html"), urls)
    }
}
