/*
 * Tests the my-comments list: paging with refresh and load more, deleting on the server, and
 * opening the post a row belongs to. open logs in as Alice, commits her token and builds the
 * activity; mine reads the first page of her comments from the server. The seeded data holds one
 * comment by Alice on post 1, with the text "Looks tasty".
 */
package com.sylavex.shotVideoProject.mycomment

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.play.PlayActivity
import comment.MyCommentAdapter
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My comments: the list with refresh and load more, delete on the server, a row opens its post. */
class MyCommentActivityTest : ServerTestBase() {
    private fun open(): MyCommentActivity {
        login(ALICE, "alice123")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        return Robolectric.buildActivity(MyCommentActivity::class.java).setup().get()
    }

    private fun MyCommentActivity.list() = findViewById<View>(R.id.recycler_view) as RecyclerView
    private fun mine() = ok(runBlocking { VideoRepository.getMyComment(1) })

    @Test
    fun commentsRefreshAndLoadMore() {
        login(ALICE, "alice123")
        // Eleven new comments plus the seeded one make 12; the first page shows 10, load-more adds
        // the last 2, and the seeded comment, being the oldest, comes last.
        repeat(11) { ok(runBlocking { VideoRepository.addComment(3, "c$it") }) }
        val activity = open()
        val list = activity.list()
        idleUntil { list.adapter!!.itemCount == 10 }
        val layout = activity.findViewById<View>(R.id.smart_refresh_layout) as SmartRefreshLayout
        layout.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { list.adapter!!.itemCount == 12 }
        assertEquals("Looks tasty", (list.adapter as MyCommentAdapter).currentList.last().memo)
        // The pause after load-more lets it finish before the refresh starts; refreshing goes back
        // to the first page of 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun deleteRemovesTheCommentOnTheServer() {
        val activity = open()
        val list = activity.list()
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The server's first page is empty after the delete, not only the adapter.
        assertEquals(emptyList<Any>(), mine())
    }

    @Test
    fun rowTapOpensThePostOfTheComment() {
        val activity = open()
        val list = activity.list()
        idleUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Opening the post waits for a server lookup, so the test waits for a started activity
        // instead of checking at once.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, started.component!!.className)
        // The "content" extra carries the post as JSON; the test checks only that it is post 1.
        assertEquals(true, started.getStringExtra("content")!!.contains("\"id\":1,"))
        // Opening the post leaves Alice's comments unchanged.
        assertEquals(1, mine().size)
    }

    @Test
    fun rowOfAPostDeletedMeanwhileShowsTheRefusal() {
        val activity = open()
        val list = activity.list()
        idleUntil { list.childCount == 1 }
        // Bob deletes post 1 while Alice's row is still on screen, then Alice signs in again so
        // the tap is made with her session.
        login(BOB, "bob12345")
        ok(runBlocking { VideoRepository.deleteContent(1) })
        login(ALICE, "alice123")
        list.getChildAt(0).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "no such post" }
        // The refused lookup shows the server's message and starts no activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
