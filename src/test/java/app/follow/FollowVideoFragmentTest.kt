/*
 * Robolectric tests of the followed-users feed against the test server from FeedsTestBase. Setup
 * signs in BOB, follows the authors of posts 3 and 5 from the recommended feed, swipes the home
 * pager to page 1, and waits until the feed has rows and a current video player. Every test starts
 * from that state and drives the feed through clicks, checking the adapter's snapshot, the current
 * Jzvd, toasts and the server's records.
 */
package app.follow

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.exchange.CommentDialogFragment
import app.repository.VideoRepository
import app.video.ClassifyAdapter
import app.video.FeedsTestBase
import app.video.PlayVideoFragment
import cn.jzvd.Jzvd
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The followed users' feed, the home pager's second page: Bob, who follows no one, follows Carol and Alice. */
class FollowVideoFragmentTest : FeedsTestBase() {
    private lateinit var main: MainActivity
    private lateinit var feed: FollowVideoFragment
    /**
     * These are getters, not stored values, so after the view is remade they find the new list,
     * adapter and first row.
     */
    private val list get() = feed.binding!!.root.findViewById<RecyclerView>(R.id.recyclerView)
    private val adapter get() = list.adapter as ClassifyAdapter
    /**
     * Child 0 is the top row of the feed, the one whose player the tests expect to be current.
     */
    private val row get() = list.getChildAt(0)

    /** Bob follows Carol and Alice on the recommended feed once the app is up, then swipes to the followed feed. */
    @Before
    fun openFeed() {
        signIn(BOB, "bob12345")
        main = startMain()
        // The follows are made on the recommended feed (page 0) because the followed feed has
        // nothing to show until BOB follows someone.
        val recommended = (main.homeFragment.pages.value[0] as PlayVideoFragment).recyclerView
        val posts = { (recommended.adapter as ClassifyAdapter).snapshot() }
        // Waits until posts 3 and 5 are in the recommended adapter, so row() can find both before
        // their follow buttons are clicked.
        idleUntil { posts().map { it!!.id }.containsAll(listOf(3, 5)) }
        for (post in listOf(3, 5)) {
            val follow = row(recommended, post).findViewById<View>(R.id.followImg)
            follow.performClick()
            // Waiting for each follow button to hide keeps the two follow requests from
            // overlapping.
            idleUntil { follow.visibility == View.GONE }
        }
        main.homeFragment.binding!!.pager.currentItem = 1
        // Idling the main looper lets the pager settle on page 1 before pages.value[1] is read.
        ShadowLooper.idleMainLooper()
        feed = main.homeFragment.pages.value[1] as FollowVideoFragment
        // Rows alone do not mean playback has started, so the wait also requires a current player.
        idleUntil { adapter.itemCount > 0 && Jzvd.CURRENT_JZVD != null }
    }

    @Test
    fun showsFollowedUsersVideosAndPlaysTheCurrentOne() {
        // Comparing as a set proves that only the two followed authors, user ids 1 and 3, appear
        // in the feed.
        assertEquals(setOf(1, 3), adapter.snapshot().map { it!!.user_id }.toSet())
        assertSame(row.findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
        main.findViewById<View>(R.id.navigation_mine).performClick()
        // Leaving the home tab releases the current player.
        assertNull(Jzvd.CURRENT_JZVD)
        main.findViewById<View>(R.id.navigation_home).performClick()
        idleUntil { Jzvd.CURRENT_JZVD != null }
        // Coming back to home must restart playback on the same top row.
        assertSame(row.findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
    }

    @Test
    fun likeAndCommentsOnAVideo() {
        val bean = adapter.snapshot()[0]!!
        row.findViewById<View>(R.id.likeImg).performClick()
        // The bean in the snapshot is updated in place, so polling it shows when the like result
        // has been applied.
        idleUntil { bean.is_like == 1 }
        assertEquals(1, bean.like_num)
        // Reads post 5 back from the server through VideoRepository, so the test checks that the
        // like was stored and not only shown.
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(5) }).is_like)

        row.findViewById<View>(R.id.btn_comment).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = main.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        // The comment sheet is found by its tag and must carry the tapped post's id as its
        // content_id argument.
        assertEquals(5, sheet.requireArguments().getInt("content_id"))
    }

    @Test
    fun reportAndBlock() {
        row.findViewById<View>(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Checks the other reason in the report dialog's custom view before confirming.
        dialog.getCustomView().findViewById<CheckBox>(R.id.other_check).isChecked = true
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { server.reportsOf(1).isNotEmpty() }
        // The server must hold exactly one report for id 1, whose text is the other string
        // resource.
        assertEquals(listOf(feed.getString(R.string.other)), server.reportsOf(1))

        // Alice blocked: the reload holds Carol's video, and it plays.
        row.findViewById<View>(R.id.btn_shield).performClick()
        // Every remaining row must belong to user 3; together with the non-empty check, this shows
        // that the reload dropped the blocked author's posts.
        idleUntil { adapter.itemCount > 0 && adapter.snapshot().all { it!!.user_id == 3 } }
        idleUntil { Jzvd.CURRENT_JZVD != null }
        assertSame(row.findViewById<Jzvd>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
    }

    @Test
    fun aRemadeViewAnswersAReportOnce() {
        // The view is remade before reporting, so the check below covers a fragment whose view has
        // been created twice.
        remakeView(feed)
        // Exactly one toast is expected, not one for each time the view was created.
        assertEquals(1, toastsOfAReport(row))
    }

    @Test
    fun aFailedReloadShowsTheNetworkError() {
        // Stopping the test server makes the refresh that follows fail.
        server.stop()
        adapter.refresh()
        // The literal is the network-error text the feed toasts when a load fails.
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络出错" }
    }
}
