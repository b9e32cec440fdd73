/*
 * Tests the video pager reached from the my-videos grid: the tapped video plays, load-more at the
 * end adds the rest and then reports there is nothing more, and the comment button opens the sheet
 * for that video. openPagerAtLast goes through the real grid rather than setting the pager's
 * statics, so the pager gets exactly the intent and list the grid produces. Pages are read from
 * the pager's RecyclerView, and playback is checked through Jzvd.CURRENT_JZVD.
 */
package com.sylavex.shotVideoProject.like.video

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exchange.CommentDialogFragment
import app.repository.ServerTestBase
import app.repository.VideoRepository
import cn.jzvd.Jzvd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.like.LikeVideoListActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The video pager opened from my videos: plays its page, loads more at the end, opens the comment sheet. */
class LikeVideoActivityTest : ServerTestBase() {
    /** Alice's videos with [extra] more published; the grid is opened and its last cell tapped. */
    private fun openPagerAtLast(extra: Int): LikeVideoActivity {
        AppConstants.userId = login(ALICE, "alice123").user_id.toString()
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        val text = { s: String -> s.toRequestBody("text/plain".toMediaType()) }
        // The extra videos are published before the grid is built, so they are part of its first
        // load.
        repeat(extra) { ok(runBlocking { VideoRepository.publishImage(mapOf("listimages[0]" to text("files/cover.png"),
            "content_file" to text("files/clip.mp4"), "title" to text("Clip $it"), "contentcategoryid" to text("3"))) }) }
        val grid = Robolectric.buildActivity(LikeVideoListActivity::class.java).setup().get()
        idleUntil { grid.getAdapter().itemCount > 0 }
        val cells = grid.findViewById<View>(R.id.recyclerView) as RecyclerView
        val last = grid.getAdapter().itemCount - 1
        // Scrolling and then idling lays out the last cell; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the !! would throw.
        cells.scrollToPosition(last)
        shadowOf(Looper.getMainLooper()).idle()
        cells.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        val intent: Intent = shadowOf(grid).nextStartedActivity
        // The intent the grid started is replayed to build the pager, since Robolectric does not
        // start activities by itself.
        return Robolectric.buildActivity(LikeVideoActivity::class.java, intent).setup().get()
    }

    private fun LikeVideoActivity.pages() = findViewById<View>(R.id.recyclerView) as RecyclerView

    @Test
    fun playsTheTappedVideoAndLoadsMoreAtTheEnd() {
        val pager = openPagerAtLast(10)
        // With 10 extra videos the grid's first page holds 10, so the last cell is index 9; the
        // pager opens on that page, and its player must be the current Jzvd.
        val page = pager.pages().findViewHolderForAdapterPosition(9)!!.itemView
        assertSame(page.findViewById<View>(R.id.videoplayer), Jzvd.CURRENT_JZVD)
        val more = pager.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout
        more.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The first load-more brings in the 11th video, the seeded one.
        idleUntil { pager.getAdapter().itemCount == 11 }
        // The pause between the two load-more calls lets the first one finish before the second is
        // triggered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        more.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The second load-more finds nothing; the end toast is shown and the count stays at 11.
        idleUntil { ShadowToast.getTextOfLatestToast() == "没有更多了" }
        assertEquals(11, pager.getAdapter().itemCount)
    }

    @Test
    fun commentButtonOpensTheSheetOfThatVideo() {
        // With no extra videos only the seeded video 5 exists, so the sheet's content_id must be
        // 5.
        val pager = openPagerAtLast(0)
        pager.pages().getChildAt(0).findViewById<View>(R.id.btn_comment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its fragment tag once the looper has run the transaction.
        val sheet = pager.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        assertEquals(5, sheet.requireArguments().getInt("content_id"))
    }
}
