/*
 * Checks publishing through VideoRepository. A file is uploaded first, and the relative url
 * returned goes into publishImage's multipart map. The new post then shows in the category list,
 * the author's contents and the video feed until deleteContent removes it. Other tests cover the
 * ten-per-page category list, refused publishes and deletes, and how blocking a user after a
 * report removes their posts from the feeds.
 */
package app.repository

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PostTest : ServerTestBase() {
    /**
     * publishImage takes a map of RequestBody parts, so plain values are wrapped as text/plain.
     */
    private fun text(s: String): RequestBody = s.toRequestBody("text/plain".toMediaType())

    /**
     * Sends three bytes as the "file" part. The reply's url is what publish forms take, and
     * fullurl is what the lists return.
     */
    private suspend fun upload(name: String) = ok(VideoRepository.uploadAvatar(
        MultipartBody.Part.createFormData("file", name, byteArrayOf(9, 8, 7).toRequestBody("application/octet-stream".toMediaType()))))

    @Test
    fun publishedVideoShowsThenDeleteRemovesIt() = runBlocking<Unit> {
        val bob = login(BOB, "bob12345")
        val cover = upload("thumb.jpeg")
        val video = upload("video.mp4")
        // With a content_file part, the post's type reads "video". Its content_file and first list
        // image come back as the uploads' full urls.
        ok(VideoRepository.publishImage(mapOf("listimages[0]" to text(cover.url), "content_file" to text(video.url),
            "anyway" to text("0.8"), "title" to text("Dumplings"), "contentcategoryid" to text("3"))))
        val post = ok(VideoRepository.getClassifyList(3, 1)).first()
        assertEquals(listOf("Dumplings", "video", video.fullurl, cover.fullurl), listOf(post.title, post.type, post.content_file, post.list_images[0]))
        assertEquals(post.id, ok(VideoRepository.getUserContents(bob.id.toString(), 1, "video")).list.first().id)
        assertTrue(VideoRepository.getVideo().data!!.any { it.id == post.id })
        ok(VideoRepository.deleteContent(post.id))
        refused(VideoRepository.getContent(post.id))
    }

    @Test
    fun categoryListPagesByTen() = runBlocking<Unit> {
        login(BOB, "bob12345")
        val cover = upload("a.png")
        repeat(10) { ok(VideoRepository.publishImage(mapOf("listimages[0]" to text(cover.url), "title" to text("Photo $it"), "contentcategoryid" to text("3")))) }
        // Ten new posts fill page 1 of category 3, newest first. This pushes the seed's "Mountain
        // road" onto page 2 alone.
        assertEquals(10, ok(VideoRepository.getClassifyList(3, 1)).size)
        assertEquals(listOf("Mountain road"), ok(VideoRepository.getClassifyList(3, 2)).map { it.title })
        assertEquals(listOf("image"), ok(VideoRepository.getUserContents("2", 2, "other")).list.map { it.type }.distinct())
    }

    @Test
    fun publishAndDeleteAreRefusedWhenNotAllowed() = runBlocking<Unit> {
        login(ALICE, "alice123")
        assertEquals("choose a category", refused(VideoRepository.publishImage(mapOf("listimages[0]" to text("files/cover.png"),
            "title" to text("No category"), "contentcategoryid" to text("-1")))).msg)
        assertEquals("not your post", refused(VideoRepository.deleteContent(1)).msg)
    }

    @Test
    fun blockedUserLeavesFeedsAfterReport() = runBlocking<Unit> {
        val alice = login(ALICE, "alice123")
        assertTrue(VideoRepository.getVideo().data!!.any { it.user_id == 2 })
        // Reporting oneself is refused. After reporting and blocking user 2, their posts leave the
        // video feed, category 2's list and the follow feed.
        refused(VideoRepository.reportUser(alice.id, "spam"))
        ok(VideoRepository.reportUser(2, "spam"))
        ok(VideoRepository.blackUser(2))
        assertFalse(VideoRepository.getVideo().data!!.any { it.user_id == 2 })
        assertEquals(emptyList<Any>(), ok(VideoRepository.getClassifyList(2, 1)))
        assertEquals(emptyList<Any>(), VideoRepository.getFollowVideo().data)
    }
}
