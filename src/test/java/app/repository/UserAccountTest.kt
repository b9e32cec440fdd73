/*
 * Checks the account lifecycle against the seeded server. It covers registering with a
 * verification code read back through server.lastCode, refusing a wrong code, resetting a
 * password, and losing access after logout or deletion. Codes are requested per phone and purpose
 * ("register", "resetpwd"), and lastCode must be asked with the same pair.
 */
package app.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UserAccountTest : ServerTestBase() {
    @Test
    fun registerThenLogin() = runBlocking<Unit> {
        val phone = "13900000009"
        ok(VideoRepository.getVerificationCode(phone, "register"))
        // Registering returns the new user's info, and logging in afterwards gives the same id
        // through getUserInfo.
        val registered = ok(VideoRepository.register(phone, server.lastCode(phone, "register"), "secret99"))
        assertEquals(phone, registered.userinfo.mobile)
        val user = login(phone, "secret99")
        assertEquals(registered.userinfo.id, ok(VideoRepository.getUserInfo()).id)
        assertEquals(phone, user.mobile)
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking<Unit> {
        val phone = "13900000008"
        ok(VideoRepository.getVerificationCode(phone, "register"))
        // Derives a different code of the same width. For example, "1234" gives "1235", and "9999"
        // wraps to 0 and pads to "0000". A refused registration leaves no account, so the login
        // that follows is refused too.
        val wrong = ((server.lastCode(phone, "register").toInt() + 1) % 10000).toString().padStart(4, '0')
        assertEquals("wrong verification code", refused(VideoRepository.register(phone, wrong, "secret99")).msg)
        refused(VideoRepository.login(phone, "secret99"))
    }

    @Test
    fun resetPasswordWithCode() = runBlocking<Unit> {
        ok(VideoRepository.getVerificationCode(ALICE, "resetpwd"))
        val code = server.lastCode(ALICE, "resetpwd")
        // A code with "x" put in front is refused. The real code then passes the check and is
        // still accepted by modifyPassword. After that, the old password fails and the new one
        // logs in.
        refused(VideoRepository.checkVerificationCode(ALICE, "resetpwd", "x$code"))
        ok(VideoRepository.checkVerificationCode(ALICE, "resetpwd", code))
        ok(VideoRepository.modifyPassword(ALICE, code, "newpass1"))
        refused(VideoRepository.login(ALICE, "alice123"))
        login(ALICE, "newpass1")
    }

    @Test
    fun logoutAndDeleteEndAccess() = runBlocking<Unit> {
        // Without a token, getUserInfo answers 401. After logout, the token still in AppConstants
        // gets 401 as well. After deleteUser, logging in as BOB is refused with a code other than
        // 1.
        assertEquals(401, refused(VideoRepository.getUserInfo()).code)
        login(ALICE, "alice123")
        ok(VideoRepository.logout())
        assertEquals(401, refused(VideoRepository.getUserInfo()).code)
        login(BOB, "bob12345")
        ok(VideoRepository.deleteUser())
        assertNotEquals(1, refused(VideoRepository.login(BOB, "bob12345")).code)
    }
}
