/*
 * Checks profile changes. An uploaded avatar's bytes are served back at its fullurl.
 * modifyUserInfo takes the relative url, and getUserInfo returns the full one along with the
 * edited fields. Real-name auth refuses a malformed card number, accepts a well-formed one once,
 * and refuses a second attempt.
 */
package app.repository

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileTest : ServerTestBase() {
    @Test
    fun uploadedAvatarAndEditedFieldsShowInUserInfo() = runBlocking<Unit> {
        login(ALICE, "alice123")
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val part = MultipartBody.Part.createFormData("file", "avatar.png", bytes.toRequestBody("image/png".toMediaType()))
        val avatar = ok(VideoRepository.uploadAvatar(part))
        assertArrayEquals(bytes, fetch(avatar.fullurl))
        // The arguments are positional. The assertion below checks the avatar, the nickname (the
        // third argument), the city and the job.
        ok(VideoRepository.modifyUserInfo(avatar.url, "alicia", "Alicia", "Yunnan", "Kunming", "Painter", "Hi", "Panlong"))
        val info = ok(VideoRepository.getUserInfo())
        assertEquals(listOf(avatar.fullurl, "Alicia", "Kunming", "Painter"), listOf(info.avatar, info.nickname, info.city, info.job))
    }

    @Test
    fun realNameAuthChecksTheCard() = runBlocking<Unit> {
        login(ALICE, "alice123")
        refused(VideoRepository.userAuth("Li Lei", "12345"))
        ok(VideoRepository.userAuth("Li Lei", "11010519491231002X"))
        assertEquals("already verified", refused(VideoRepository.userAuth("Li Lei", "11010519491231002X")).msg)
    }
}
