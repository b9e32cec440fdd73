/*
 * Drives Bob's own-posts screen against the test server. open() sets AppConstants.userId from
 * Bob's login, commits his token and builds MyPostActivity, then returns the list once any row is
 * bound. The tests cover paging with load-more and refresh, liking, deleting, and opening a row.
 * Each result is checked both on screen and on the server, where mine() rereads the first page of
 * user "2"'s contents.
 */
package com.sylavex.shotVideoProject.mypost

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.detail.ContentDetailActivity
import config.AppConstants
import discovery.DiscoveryAdapter
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My posts (Bob's image post 2, liked by Carol): the list, like, delete, a row opens the post. */
class MyPostActivityTest : ServerTestBase() {
    /**
     * Assigned in open(), which every test calls first.
     */
    private lateinit var activity: MyPostActivity

    private fun open(): RecyclerView {
        // Both the user id and the stored token are in place before setup() runs.
        AppConstants.userId = login(BOB, "bob12345").user_id.toString()
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        activity = Robolectric.buildActivity(MyPostActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.recycler_view) as RecyclerView
        // Waits for any bound row rather than a fixed count, because the number of posts differs
        // between tests.
        idleUntil { list.childCount > 0 }
        return list
    }

    /**
     * Page 1 of user "2"'s contents, read straight from the repository, not from the screen.
     */
    private fun mine() = ok(runBlocking { VideoRepository.getUserContents("2", 1, "other") }).list

    @Test
    fun postsRefreshAndLoadMore() {
        login(BOB, "bob12345")
        // Wraps each form field as a text/plain part, which is the shape of map that publishImage
        // takes.
        val text = { s: String -> s.toRequestBody("text/plain".toMediaType()) }
        // Ten new posts on top of Bob's post 2 make eleven, one more than the first page holds.
        repeat(10) { ok(runBlocking { VideoRepository.publishImage(mapOf("listimages[0]" to text("files/cover.png"),
            "title" to text("Photo $it"), "contentcategoryid" to text("3"))) }) }
        val list = open()
        // The first page shows ten rows, so the oldest post, 2, is left for the next page.
        assertEquals(10, list.adapter!!.itemCount)
        val layout = activity.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout
        layout.autoLoadMore()
        // Advances the main looper two seconds so the delayed work started by autoLoadMore can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { list.adapter!!.itemCount == 11 }
        // The appended page holds one row, Bob's original post 2, which now sits last.
        assertEquals(2, ((list.adapter as DiscoveryAdapter).currentList.last() as ClassifyContentBean).id)
        // Lets the load-more settle before the refresh is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The refresh reloads page 1 in place of the list, so the count falls back from 11 to 10.
        idleUntil { list.adapter!!.itemCount == 10 }
    }

    @Test
    fun likeCountsOnTheRowAndTheServer() {
        // Post 2 starts with Carol's single like, and Bob's tap makes two.
        val like = open().getChildAt(0).findViewById<TextView>(R.id.like_text)
        assertEquals(activity.getString(R.string.like_num, 1), like.text.toString())
        like.performClick()
        idleUntil { like.text.toString() == activity.getString(R.string.like_num, 2) }
        // single() also confirms Bob still has exactly one post, and is_like 1 shows the server
        // stored his like.
        assertEquals(1, mine().single().is_like)
    }

    @Test
    fun deleteRemovesThePostOnTheServer() {
        val list = open()
        list.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        // Deleting the only row empties the adapter; the toast and the repository then confirm the
        // delete.
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertTrue(mine().isEmpty())
    }

    @Test
    fun rowOpensThePost() {
        // Row 0 is post 2, an image post, so it opens ContentDetailActivity with its JSON in
        // "head".
        open().getChildAt(0).findViewById<View>(R.id.btn_view).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContentDetailActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("head")!!.contains("\"id\":2,"))
    }
}
