/*
 * Exercises the real-name screen: open() logs Alice in and builds the activity, and each test
 * fills the name and ID fields before tapping the auth button. Success shows as the screen
 * finishing and the server then refusing a second auth for the same user. Empty fields are caught
 * on the device with no wait, while a short ID number is refused by the server and leaves the
 * screen open.
 */
package com.sylavex.shotVideoProject.authen

import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.RealAuthBinding
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Real-name auth: the name and ID number go to the server, which then holds the user as verified. */
class RealAuthActivityTest : ServerTestBase() {
    private fun open(): Pair<RealAuthActivity, RealAuthBinding> {
        login(ALICE, "alice123")
        val screen = Robolectric.buildActivity(RealAuthActivity::class.java).setup().get()
        return screen to screen.binding as RealAuthBinding
    }

    @Test
    fun sendsNameAndIdNumber() {
        val (screen, binding) = open()
        binding.nameEdit.setText("Alice Liu")
        binding.idEdit.setText("11010119900307123X")
        binding.btnAuth.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        // A second attempt must be refused as already verified, which proves the first reached the
        // server.
        assertEquals("already verified", refused(runBlocking { VideoRepository.userAuth("Alice Liu", "11010119900307123X") }).msg)
    }

    @Test
    fun emptyFieldsAndARefusalAreShown() {
        val (screen, binding) = open()
        binding.btnAuth.performClick()
        // The name is checked first and the toast is read without idling, so this check runs
        // before any request.
        assertEquals(screen.getString(R.string.please_input_name), ShadowToast.getTextOfLatestToast())
        binding.nameEdit.setText("Alice Liu")
        binding.btnAuth.performClick()
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        binding.idEdit.setText("123")
        binding.btnAuth.performClick()
        // A three-character number passes the local checks and is refused by the server, whose
        // message is shown as the toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "ID card number must have 18 characters" }
        assertFalse(screen.isFinishing)
    }
}
