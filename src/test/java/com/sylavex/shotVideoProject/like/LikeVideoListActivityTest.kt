/*
 * Exercises the grid of Alice's own videos: paging, deleting on the server, and tapping into the
 * video pager. open sets AppConstants.userId, commits the token, builds the activity and waits for
 * the first cells. videos reads the first page of user "1"'s videos from the server, so a delete
 * can be confirmed there. The seeded account starts with a single video, id 5.
 */
package com.sylavex.shotVideoProject.like

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.like.video.LikeVideoActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** My videos (Alice's video post 5): the grid with load more, delete, a tap opens the pager. */
class LikeVideoListActivityTest : ServerTestBase() {
    private lateinit var activity: LikeVideoListActivity

    private fun open(): RecyclerView {
        // userId is set before the activity is built, because the grid loads videos for the user
        // stored there.
        AppConstants.userId = login(ALICE, "alice123").user_id.toString()
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        activity = Robolectric.buildActivity(LikeVideoListActivity::class.java).setup().get()
        val grid = activity.findViewById<View>(R.id.recyclerView) as RecyclerView
        idleUntil { grid.childCount > 0 }
        return grid
    }

    /**
     * Used after a delete to prove the server list is empty, not only the adapter.
     */
    private fun videos() = ok(runBlocking { VideoRepository.getUserContents("1", 1, "video") }).list.map { it.id }

    @Test
    fun gridLoadsMore() {
        login(ALICE, "alice123")
        val text = { s: String -> s.toRequestBody("text/plain".toMediaType()) }
        repeat(10) { ok(runBlocking { VideoRepository.publishImage(mapOf("listimages[0]" to text("files/cover.png"),
            "content_file" to text("files/clip.mp4"), "title" to text("Clip $it"), "contentcategoryid" to text("3"))) }) }
        val grid = open()
        assertEquals(10, grid.adapter!!.itemCount)
        (activity.findViewById<View>(R.id.refreshLayout) as SmartRefreshLayout).autoLoadMore()
        // Idling two seconds lets the load-more started by autoLoadMore run before the wait on the
        // item count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { grid.adapter!!.itemCount == 11 }
        assertEquals(5, activity.getAdapter().currentList.last().id)
    }

    @Test
    fun deleteRemovesTheVideoOnTheServer() {
        val grid = open()
        grid.getChildAt(0).findViewById<View>(R.id.btn_delete).performClick()
        idleUntil { grid.adapter!!.itemCount == 0 }
        // With a single video, one delete empties both the grid and the server list.
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Int>(), videos())
    }

    @Test
    fun tapOpensThePagerAtThatVideo() {
        open().getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LikeVideoActivity::class.java.name, started.component!!.className)
        // The grid hands the pager its data through the "page" extra and the static position and
        // contentList of LikeVideoActivity, which the test reads straight after the tap.
        assertEquals(2, started.getIntExtra("page", 0))
        assertEquals(0, LikeVideoActivity.position)
        assertEquals(listOf(5), LikeVideoActivity.contentList.map { it.id })
    }
}
