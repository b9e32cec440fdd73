/*
 * Checks, as ALICE, that likes, follows and comments change the counts and lists that other
 * VideoRepository calls read back. Post 3 is the target throughout, and each toggle is undone by a
 * second identical call.
 */
package app.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class LikeFollowCommentTest : ServerTestBase() {
    @Test
    fun likeTogglesCount() = runBlocking<Unit> {
        login(ALICE, "alice123")
        assertEquals(0, ok(VideoRepository.getContent(3)).like_num)
        // doLike is a toggle. The first call sets like_num and is_like to 1, the post then heads
        // ALICE's like list, and a second call brings like_num back to 0.
        ok(VideoRepository.doLike(3))
        val liked = ok(VideoRepository.getContent(3))
        assertEquals(listOf(1, 1), listOf(liked.like_num, liked.is_like))
        assertEquals(3, ok(VideoRepository.getMyLike(1)).first().id)
        ok(VideoRepository.doLike(3))
        assertEquals(0, ok(VideoRepository.getContent(3)).like_num)
    }

    @Test
    fun followShowsInFollowListAndFeed() = runBlocking<Unit> {
        login(ALICE, "alice123")
        // Following user 1 is refused. userAttent(3) is a toggle: after it, the follow list is
        // newest first (3 before the seeded 2), the post shows is_attention 1, and the follow feed
        // holds posts from both users.
        refused(VideoRepository.userAttent(1))
        ok(VideoRepository.userAttent(3))
        assertEquals(listOf(3, 2), VideoRepository.getMyFollowList(1).data!!.map { it.user_id })
        assertEquals(1, ok(VideoRepository.getContent(3)).is_attention)
        assertEquals(setOf(2, 3), VideoRepository.getFollowVideo().data!!.map { it.user_id }.toSet())
        ok(VideoRepository.userAttent(3))
        assertEquals(listOf(2), VideoRepository.getMyFollowList(1).data!!.map { it.user_id })
    }

    @Test
    fun addThenDeleteComment() = runBlocking<Unit> {
        login(ALICE, "alice123")
        // A comment of only whitespace is refused. The added comment appears in the post's list,
        // its comment_num and ALICE's own comments. Deleting comment 2 on post 4 is refused
        // because it is not hers.
        refused(VideoRepository.addComment(3, " "))
        ok(VideoRepository.addComment(3, "Nice view"))
        val comment = ok(VideoRepository.getComment(3, 1)).first()
        assertEquals("Nice view", comment.memo)
        assertEquals(1, ok(VideoRepository.getContent(3)).comment_num)
        assertEquals(comment.id, ok(VideoRepository.getMyComment(1)).first().id)
        assertEquals("not your comment", refused(VideoRepository.deleteComment(4, 2)).msg)
        ok(VideoRepository.deleteComment(3, comment.id))
        assertEquals(emptyList<Any>(), ok(VideoRepository.getComment(3, 1)))
    }
}
