/*
 * Drives the home tab's recommended feed against the test server from FeedsTestBase: each test
 * signs Alice in, starts the main screen and takes the first home page as the feed. The shared
 * setup waits until the paged adapter holds rows and one Jzvd player is current, so every test
 * begins with a playing page. Actions are clicks on row views found by post id. Each result is
 * checked twice, once on the bound bean or view and again by asking the server through
 * VideoRepository, so a change that only reached the screen fails.
 */
package app.video

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exchange.CommentDialogFragment
import app.repository.VideoRepository
import cn.jzvd.Jzvd
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.user.UserActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The recommended feed on the home tab: one video a page, and the actions on a video. */
class PlayVideoFragmentTest : FeedsTestBase() {
    private lateinit var feed: PlayVideoFragment
    /**
     * Read on every use rather than stored, so it always gives the adapter the recycler view holds
     * now; the cast fails if the feed binds any other adapter type.
     */
    private val adapter get() = feed.recyclerView.adapter as ClassifyAdapter

    @Before
    fun openFeed() {
        signIn(ALICE, "alice123")
        feed = startMain().homeFragment.pages.value[0] as PlayVideoFragment
        // Both conditions are needed because rows can be bound before a player starts, and the
        // tests assert on Jzvd.CURRENT_JZVD at once.
        idleUntil { adapter.itemCount > 0 && Jzvd.CURRENT_JZVD != null }
    }

    /**
     * Narrows the base helper to this feed's list, so a test can address a row by post id instead
     * of by position.
     */
    private fun row(postId: Int) = row(feed.recyclerView, postId)

    @Test
    fun currentPagePlaysAndTheOneScrolledAwayIsReleased() {
        // The server's videos, paged on past the first answer.
        idleUntil { adapter.itemCount > 3 }
        // There are more than three rows but only three distinct ids, so later pages repeat these
        // posts; the set, not the list, is compared.
        assertEquals(setOf(1, 3, 5), adapter.snapshot().map { it!!.id }.toSet())
        val first = feed.recyclerView.getChildAt(0).findViewById<Jzvd>(R.id.videoplayer)
        assertSame(first, Jzvd.CURRENT_JZVD)
        feed.recyclerView.smoothScrollToPosition(1)
        // smoothScrollToPosition animates over frames, so the main looper is run two seconds of
        // fake time for the scroll and the page-change handling to finish before the player is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // findViewByPosition is used instead of getChildAt(1) because after a scroll child indexes
        // no longer match adapter positions.
        val second = (feed.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(1)!!.findViewById<Jzvd>(R.id.videoplayer)
        assertSame(second, Jzvd.CURRENT_JZVD)
        assertNotSame(first, second)
        // STATE_NORMAL on the first player shows it was reset when it stopped being current.
        assertEquals(Jzvd.STATE_NORMAL, first.state)
    }

    @Test
    fun likeAndFollowFlipOnTheRowAndOnTheServer() {
        val carol = row(3)
        // This is the adapter's own object, so the click handler's changes to is_like and like_num
        // show here without a rebind.
        val bean = adapter.snapshot().first { it!!.id == 3 }!!
        carol.findViewById<View>(R.id.likeImg).performClick()
        idleUntil { bean.is_like == 1 }
        assertEquals(1, bean.like_num)
        // Reads post 3 back from the server to prove the like was sent, not only drawn.
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(3) }).is_like)
        // A second click on the same post undoes the like, taking the count from 1 back to 0.
        carol.findViewById<View>(R.id.likeImg).performClick()
        idleUntil { bean.is_like == 0 }
        assertEquals(0, bean.like_num)

        carol.findViewById<View>(R.id.followImg).performClick()
        // Following hides the follow button and shows the followed label in its place.
        idleUntil { carol.findViewById<View>(R.id.followImg).visibility == View.GONE }
        assertEquals(View.VISIBLE, carol.findViewById<View>(R.id.followedText).visibility)
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(3) }).is_attention)
    }

    @Test
    fun commentSheetListsAddsAndDeletesOwnComment() {
        row(1).findViewById<View>(R.id.btn_comment).performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is found by the tag it was shown with; idling the looper first lets that
        // fragment transaction commit.
        val sheet = feed.requireActivity().supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        val root = sheet.requireView() as android.view.ViewGroup
        // The sheet's root children are taken by index: 0 is the count label, 1 the comment list,
        // 2 the view that opens the input dialog.
        val count = root.getChildAt(0) as TextView
        idleUntil { count.text == "1 评论" }
        (root.getChildAt(2) as TextView).performClick()
        ShadowLooper.idleMainLooper()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.input_comment_edit).setText("So quick")
        input.findViewById<View>(R.id.btn_send_comment).performClick()
        idleUntil { count.text == "2 评论" }
        // Newest first: the new comment comes before the one already on post 1.
        assertEquals(listOf("So quick", "Looks tasty"), ok(runBlocking { VideoRepository.getComment(1, 1) }).map { it.memo })

        val list = root.getChildAt(1) as RecyclerView
        // Waits until both rows are laid out, so position 0 is the new comment and its delete
        // button belongs to Alice's own comment.
        idleUntil { list.layoutManager!!.findViewByPosition(1) != null }
        list.layoutManager!!.findViewByPosition(0)!!.findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { count.text == "1 评论" }
        assertEquals(listOf("Looks tasty"), ok(runBlocking { VideoRepository.getComment(1, 1) }).map { it.memo })
    }

    @Test
    fun reportWithAReasonReachesTheServerAndBlockRemovesTheUsersVideos() {
        row(3).findViewById<View>(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val reasons = listOf(R.id.sex_content_check, R.id.violence_check, R.id.terrorist_check, R.id.negative_check, R.id.other_check)
        // Each of the five reasons must be a CheckBox in the dialog's custom view.
        reasons.forEach { assertTrue(dialog.getCustomView().findViewById<View>(it) is CheckBox) }
        dialog.getCustomView().findViewById<CheckBox>(R.id.violence_check).isChecked = true
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { server.reportsOf(3).isNotEmpty() }
        // The server holds the reason as the resource string, so it is compared with getString
        // rather than a literal.
        assertEquals(listOf(feed.getString(R.string.violence_content)), server.reportsOf(3))
        idleUntil { ShadowToast.getTextOfLatestToast() == "成功" }

        row(3).findViewById<View>(R.id.btn_shield).performClick()
        // Blocking user 3 reloads the feed; isNotEmpty keeps the wait from passing on the empty
        // list during the reload, and user 2's rows must remain, so only the blocked user's posts
        // go.
        idleUntil { adapter.snapshot().isNotEmpty() && adapter.snapshot().none { it!!.user_id == 3 } }
        assertTrue(adapter.snapshot().any { it!!.user_id == 2 })
        // The page shown after the reload plays.
        idleUntil { Jzvd.CURRENT_JZVD != null }
        // After the reload the first visible page, at whatever position, must own the current
        // player.
        val shown = (feed.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertSame(feed.recyclerView.layoutManager!!.findViewByPosition(shown)!!.findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
    }

    @Test
    fun aReasonCheckedAgainStaysCheckedAndOneUncheckedIsNotSent() {
        row(3).findViewById<View>(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val reasons = listOf(R.id.sex_content_check, R.id.violence_check, R.id.terrorist_check, R.id.negative_check, R.id.other_check)
        for (box in reasons.map { dialog.getCustomView().findViewById<CheckBox>(it) }) {
            repeat(3) { box.performClick() }
            assertTrue(box.isChecked)
        }
        dialog.getCustomView().findViewById<CheckBox>(R.id.other_check).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The dialog answers with the missing-reason toast here, and no report for post 3 reaches
        // the server.
        idleUntil { ShadowToast.getTextOfLatestToast() == "give a reason" }
        assertEquals(emptyList<String>(), server.reportsOf(3))
    }

    @Test
    fun aRemadeViewAnswersAReportOnce() {
        // The fragment's view is rebuilt before acting on a row, and one report on the new view
        // must produce exactly one toast.
        remakeView(feed)
        assertEquals(1, toastsOfAReport(row(3)))
    }

    @Test
    fun refusalsAreShown() {
        // Post 5 is Alice's own, so following its author is refused and the follow button stays
        // visible.
        val own = row(5)
        own.findViewById<View>(R.id.followImg).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "cannot follow yourself" }
        assertEquals(View.VISIBLE, own.findViewById<View>(R.id.followImg).visibility)

        row(3).findViewById<View>(R.id.btn_report).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "give a reason" }
        assertEquals(emptyList<String>(), server.reportsOf(3))
    }

    @Test
    fun avatarOpensTheUsersPageWithTheirPosts() {
        row(3).findViewById<View>(R.id.avatarImg).performClick()
        // Robolectric records the started intent instead of launching it; that intent is then used
        // to build the user screen directly.
        val intent = shadowOf(feed.requireActivity()).nextStartedActivity
        assertEquals(UserActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(UserActivity::class.java, intent).setup().get()
        // User 3's page lists both of Carol's posts, 3 and 4, and titles the bar with her name.
        idleUntil { page.posts.size == 2 }
        assertEquals(setOf(3, 4), page.posts.map { it.id }.toSet())
        assertEquals("Carol", page.binding.bar.title.text)
    }

    @Test
    fun aFailedReloadShowsTheNetworkError() {
        // With the server stopped, refreshing the paging adapter fails and the feed shows its
        // network-error toast.
        server.stop()
        adapter.refresh()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络出错" }
    }
}
