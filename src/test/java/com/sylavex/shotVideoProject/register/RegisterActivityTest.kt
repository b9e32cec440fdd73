/*
 * Drives RegisterActivity through sending a code and registering a phone number against the test
 * server. fill ticks the agreement box, types the phone, the code and both passwords, and taps
 * register. codeSent types the phone, asks for a code, and returns the code the server recorded
 * once the success toast shows. The first test arrives from the login screen, registers, and
 * checks the saved session and the code button's countdown. The second walks the form rules in the
 * order the screen checks them, then tries a wrong code.
 */
package com.sylavex.shotVideoProject.register

import android.content.Context
import android.os.Looper
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.login.LoginActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The register job: a code for the phone, then phone, code and password register and log in. */
class RegisterActivityTest : ServerTestBase() {
    /**
     * One number used by both tests, by codeSent and by fill.
     */
    private val phone = "13900000007"

    private fun fill(activity: RegisterActivity, code: String, password: String, confirm: String = password) {
        // Ticked on every fill, so the agreement rule never hides the checks after it.
        activity.binding.checkbox1.isChecked = true
        activity.binding.phoneEdit.setText(phone)
        activity.binding.codeEditText.setText(code)
        activity.binding.passwordEditText.setText(password)
        activity.binding.confirmPasswordEditText.setText(confirm)
        activity.binding.registerText.performClick()
    }

    private fun codeSent(activity: RegisterActivity): String {
        activity.binding.phoneEdit.setText(phone)
        activity.binding.getCodeText.performClick()
        // The server records the code it sends for this phone and the "register" purpose, so the
        // test reads it from there.
        idleUntil { server.lastCode(phone, "register") != null }
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.code_send_success) }
        // Returned so the caller types exactly the code the server expects.
        return server.lastCode(phone, "register")
    }

    @Test
    fun codeThenRegisterLogsTheUserIn() {
        // Reached from the login screen's register text, which closes the login screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.registerText.performClick()
        assertTrue(login.isFinishing)
        // The intent started by the login screen is reused to build the register screen.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val code = codeSent(activity)
        assertFalse(activity.binding.getCodeText.isEnabled)
        // Right after sending, the button is disabled and shows a countdown starting at 15s.
        assertEquals("15s", activity.binding.getCodeText.text.toString())

        fill(activity, code, "secret99")
        idleUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Registering sets a token, saves it under "token", and records agreement as user_agree.
        assertTrue(AppConstants.token.isNotEmpty())
        val config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
        assertEquals(AppConstants.token, config.getString("token", null))
        assertTrue(config.getBoolean("user_agree", false))
        // The password registered is the one typed (the view model passes code and password in the repository's order).
        assertEquals(phone, login(phone, "secret99").mobile)

        // Sixteen seconds of main-looper time run out the 15-second countdown, which re-enables
        // the button with its original text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(activity.binding.getCodeText.isEnabled)
        assertEquals(activity.getString(R.string.get_sms_code), activity.binding.getCodeText.text.toString())
    }

    @Test
    fun formRulesAndWrongCodeAreRefused() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // A seven-digit number is refused before any code is requested.
        activity.binding.phoneEdit.setText("1390000")
        activity.binding.getCodeText.performClick()
        assertEquals(activity.getString(R.string.please_phone), ShadowToast.getTextOfLatestToast())
        // The box is not ticked yet, so register stops at the agreement rule first.
        activity.binding.registerText.performClick()
        assertEquals(activity.getString(R.string.please_argreement), ShadowToast.getTextOfLatestToast())
        fill(activity, "1234", "123456")
        // Once the box is ticked, 123456 fails the password rule; two differing passwords then
        // fail the match rule.
        assertEquals(activity.getString(R.string.password_toase), ShadowToast.getTextOfLatestToast())
        fill(activity, "1234", "secret99", "secret98")
        assertEquals(activity.getString(R.string.password_different), ShadowToast.getTextOfLatestToast())

        val code = codeSent(activity)
        // Prefixing x makes the code wrong. The server's refusal shows as a toast, the screen
        // stays open, and the phone cannot log in.
        fill(activity, "x$code", "secret99")
        idleUntil { ShadowToast.getTextOfLatestToast() == "wrong verification code" }
        assertFalse(activity.isFinishing)
        refused(runBlocking { VideoRepository.login(phone, "secret99") })
    }
}
