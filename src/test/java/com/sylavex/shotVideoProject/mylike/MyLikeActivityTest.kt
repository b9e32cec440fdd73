/*
 * Drives the liked-posts screen against the test server as Alice. open() logs in, commits the
 * session token to the "config" preferences and only then builds MyLikeActivity, returning its
 * list once two rows are bound. One test reads the row ids and the first row's like count, taps
 * like to unlike, and checks the server's own liked list. The other taps each row's view button
 * and checks which screen starts and which JSON extra it carries.
 */
package com.sylavex.shotVideoProject.mylike

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.detail.ContentDetailActivity
import com.sylavex.shotVideoProject.play.PlayActivity
import config.AppConstants
import discovery.DiscoveryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My likes (Alice likes image post 4 and video post 1): the list, unlike, a row opens its screen. */
class MyLikeActivityTest : ServerTestBase() {
    /**
     * Built inside open(), so every test must call open() before touching it.
     */
    private lateinit var activity: MyLikeActivity

    private fun open(): RecyclerView {
        login(ALICE, "alice123")
        // commit() writes synchronously, so the token is stored before the activity below is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        activity = Robolectric.buildActivity(MyLikeActivity::class.java).setup().get()
        val list = activity.findViewById<View>(R.id.recycler_view) as RecyclerView
        // Two rows means one per liked post, so the first load has been bound.
        idleUntil { list.childCount == 2 }
        return list
    }

    @Test
    fun likedPostsListedAndUnlikeReachesTheServer() {
        val list = open()
        // Post 4, the image post, comes first, so the row at position 0 is post 4 in both tests.
        assertEquals(listOf(4, 1), (list.adapter as DiscoveryAdapter).currentList.map { (it as ClassifyContentBean).id })
        val like = list.getChildAt(0).findViewById<TextView>(R.id.like_text)
        // Post 4 starts with two likes, and one of them is Alice's. Her tap on an already liked
        // row unlikes it, so the count falls to one.
        assertEquals(activity.getString(R.string.like_num, 2), like.text.toString())
        like.performClick()
        idleUntil { like.text.toString() == activity.getString(R.string.like_num, 1) }
        // Checked directly through the repository: page 1 of Alice's likes now holds only post 1.
        assertEquals(listOf(1), ok(runBlocking { VideoRepository.getMyLike(1) }).map { it.id })
    }

    @Test
    fun rowOpensTheImageOrTheVideoScreen() {
        val list = open()
        list.getChildAt(0).findViewById<View>(R.id.btn_view).performClick()
        // Row 0, image post 4, opens ContentDetailActivity with the bean as JSON in "head". Row 1,
        // video post 1, opens PlayActivity with it in "content".
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(ContentDetailActivity::class.java.name, image.component!!.className)
        // The trailing comma stops a longer id such as 40 from matching.
        assertTrue(image.getStringExtra("head")!!.contains("\"id\":4,"))
        list.getChildAt(1).findViewById<View>(R.id.btn_view).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(PlayActivity::class.java.name, video.component!!.className)
        assertTrue(video.getStringExtra("content")!!.contains("\"id\":1,"))
    }
}
