/*
 * Checks Bob's settings screen against the test server. open() logs Bob in, stores his token and
 * ad_status, fills AppConstants with his nickname, id and avatar, and builds UserSettingActivity.
 * One test checks the header, the screens each entry starts, and logout; the other deletes the
 * account. assertSignedOut is shared by both. It expects the login screen in a fresh task, emptied
 * session values, and a server that now answers Bob's old token with 401.
 */
package com.sylavex.shotVideoProject.usersetting

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.UserSettingBinding
import com.sylavex.shotVideoProject.login.LoginActivity
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity
import com.sylavex.shotVideoProject.usersetting.edit.EditInfoActivity
import com.sylavex.shotVideoProject.webview.WebViewActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings: the user's info, its entries, and logout / delete account ending the session. */
class UserSettingActivityTest : ServerTestBase() {
    /**
     * A getter, so each use reads the application's "config" preferences as they stand.
     */
    private val config: SharedPreferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
    /**
     * Bob's token from open(), kept so assertSignedOut can try it again after sign-out.
     */
    private lateinit var token: String

    private fun open(): Pair<UserSettingActivity, UserSettingBinding> {
        val bob = login(BOB, "bob12345")
        token = bob.token
        config.edit().putString("token", bob.token).putString("ad_status", "1").commit()
        // Filled from the login before the screen is built; the header check below shows Bob and
        // ID 2.
        AppConstants.nickname = bob.nickname; AppConstants.userId = bob.id.toString(); AppConstants.avatar = bob.avatar
        val screen = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        return screen to screen.binding as UserSettingBinding
    }

    private fun assertSignedOut(screen: UserSettingActivity) {
        idleUntil { screen.isFinishing }
        val login = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // A new task that clears the old one: back does not return to the signed-in screens.
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(newTask, login.flags and newTask)
        // Sign-out empties the in-memory token and user id and removes the stored token.
        assertEquals(listOf("", ""), listOf(AppConstants.token, AppConstants.userId))
        assertNull(config.getString("token", null))
        // The old token is put back to show the server has ended that session: a request with it
        // returns 401.
        AppConstants.token = token
        assertEquals(401, refused(runBlocking { VideoRepository.getUserInfo() }).code)
    }

    @Test
    fun showsTheUserOpensItsScreensAndLogsOut() {
        // Fixed addresses, so each document entry can be matched against the url extra it gives
        // WebViewActivity.
        AppConstants.agreementUrl = "http://127.0.0.1/doc/1.html"; AppConstants.privacyPolicyUrl = "http://127.0.0.1/doc/2.html"
        val (screen, binding) = open()
        // The id follows a full-width colon, and Bob's id is 2.
        assertEquals(listOf("Bob", "ID：2"), listOf(binding.nickname.text.toString(), binding.id.text.toString()))
        for ((view, target) in listOf(binding.btnEdit to EditInfoActivity::class.java, binding.modifyPassword to ModifyPasswordActivity::class.java)) {
            view.performClick()
            assertEquals(target.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        for ((view, url) in listOf(binding.userAgreementView to AppConstants.agreementUrl, binding.privacyPolicyView to AppConstants.privacyPolicyUrl)) {
            view.performClick()
            val document = shadowOf(screen).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name to url, document.component!!.className to document.getStringExtra("url"))
        }
        binding.btnExit.performClick()
        assertSignedOut(screen)
        // Logging out ends only the session; Bob can still log in, and his nickname is unchanged.
        assertEquals("Bob", login(BOB, "bob12345").nickname)
    }

    @Test
    fun deleteAccountRemovesTheUser() {
        val (screen, binding) = open()
        binding.btnAccountCancellation.performClick()
        assertSignedOut(screen)
        // Deleting the account signs out in the same way, and afterwards Bob's phone and password
        // are refused as wrong.
        assertEquals("wrong phone or password", refused(runBlocking { VideoRepository.login(BOB, "bob12345") }).msg)
    }
}
