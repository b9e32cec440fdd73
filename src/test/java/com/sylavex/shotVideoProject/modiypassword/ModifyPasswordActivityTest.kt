/*
 * Tests the change-password screen, which reuses RegisterActivityBinding with the agreement
 * checkbox hidden. submit enters Alice's phone, requests a code, waits for the sent toast, fills
 * in the code, types the new password twice and submits. A successful change keeps the current
 * session working and moves logins over to the new password; a wrong code leaves the old one
 * valid.
 */
package com.sylavex.shotVideoProject.modiypassword

import android.view.View
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.RegisterActivityBinding
import com.sylavex.shotVideoProject.R
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The change-password job (from the settings screen): a code for the phone, then check it and set the new password. */
class ModifyPasswordActivityTest : ServerTestBase() {
    private fun submit(code: String): ModifyPasswordActivity {
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        val binding = activity.binding as RegisterActivityBinding
        assertEquals(View.GONE, binding.checkbox1.visibility)
        binding.phoneEdit.setText(ALICE)
        binding.getCodeText.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.code_send_success) }
        // An empty argument means the server's last "resetpwd" code for Alice is typed; any other
        // value is typed as given.
        binding.codeEditText.setText(code.ifEmpty { server.lastCode(ALICE, "resetpwd") })
        binding.passwordEditText.setText("newpass1")
        binding.confirmPasswordEditText.setText("newpass1")
        binding.registerText.performClick()
        return activity
    }

    @Test
    fun codeCheckedThenNewPasswordLogsIn() {
        // The session is taken before the change, so it can be shown to survive it.
        val session = login(ALICE, "alice123").token
        val activity = submit("")
        idleUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        // The signed-in app keeps its session: it goes on, and can log out.
        assertEquals(session, AppConstants.token)
        // The old session can still read the user and log out after the change.
        ok(runBlocking { VideoRepository.getUserInfo() })
        ok(runBlocking { VideoRepository.logout() })
        // After the change the old password is refused and the new one is accepted.
        refused(runBlocking { VideoRepository.login(ALICE, "alice123") })
        login(ALICE, "newpass1")
    }

    @Test
    fun wrongCodeIsRefusedAndThePasswordStays() {
        val activity = submit("0000x")
        idleUntil { ShadowToast.getTextOfLatestToast() == "wrong verification code" }
        assertFalse(activity.isFinishing)
        // After a wrong code the old password still logs in.
        login(ALICE, "alice123")
    }
}
