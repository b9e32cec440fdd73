/*
 * Tests the my-follows list: a followed user's row, the button that unfollows and follows again,
 * the empty row, and a failed load. open logs in as the given user, commits the token and waits
 * for the first row; followed reads the user ids on the first page of follows from the server. At
 * the start Alice follows Bob, user 2, and Bob follows no one.
 */
package com.sylavex.shotVideoProject.myfollow

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.R
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** My follows: the followed users or the empty row; the button unfollows and follows again. */
class MyFollowActivityTest : ServerTestBase() {
    private fun open(phone: String, password: String): RecyclerView {
        login(phone, password)
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString("token", AppConstants.token).commit()
        val activity = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.recyclerView) as RecyclerView
        idleUntil { list.childCount > 0 }
        return list
    }

    /**
     * The !! throws if the call returns no data, which fails the test.
     */
    private fun followed() = runBlocking { VideoRepository.getMyFollowList(1) }.data!!.map { it.user_id }

    @Test
    fun followButtonUnfollowsAndFollowsAgain() {
        val list = open(ALICE, "alice123")
        val row = list.getChildAt(0)
        assertEquals("Bob", row.findViewById<TextView>(R.id.avatarName).text.toString())
        val button = row.findViewById<TextView>(R.id.followText)
        assertEquals("已关注", button.text.toString())

        // The button's text and colour change only after the server answers, so the test waits on
        // the text before checking the colour and the server list.
        button.performClick()
        idleUntil { button.text.toString() == "关注" }
        assertEquals(list.context.getColor(R.color.white), button.currentTextColor)
        assertEquals(emptyList<Int>(), followed())

        // A second click follows Bob again and gives the button back its followed colour.
        button.performClick()
        idleUntil { button.text.toString() == "已关注" }
        assertEquals(list.context.getColor(R.color.color_666), button.currentTextColor)
        assertEquals(listOf(2), followed())
    }

    @Test
    fun noFollowsShowsTheEmptyRow() {
        val list = open(BOB, "bob12345")
        // With no follows the adapter holds a single empty row, which has no follow button; its
        // first child is the TextView with the empty text.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(null, list.getChildAt(0).findViewById<TextView>(R.id.followText))
        assertEquals("暂无内容", (list.getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorNotTheEmptyRow() {
        // The server is stopped before the activity is built, so its first load fails: the network
        // error toast is shown and the adapter stays empty instead of showing the empty row.
        server.stop()
        val activity = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络出错" }
        assertEquals(0, (activity.findViewById<android.view.View>(R.id.recyclerView) as RecyclerView).adapter!!.itemCount)
    }
}
