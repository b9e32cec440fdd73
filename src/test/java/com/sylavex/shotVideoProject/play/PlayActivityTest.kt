/*
 * Opens PlayActivity as Alice with Carol's post 3, fetched through the repository and passed as
 * JSON in the "content" extra. The controller is kept so a test can pause and stop the screen
 * later, and play always reads the activity from it. One test checks the player and author row,
 * then like, unlike and follow, both on the screen's contentBean and on the server. The other
 * opens the comment sheet, files a report through the dialog, and blocks the post.
 */
package com.sylavex.shotVideoProject.play

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.exchange.CommentDialogFragment
import app.repository.VideoRepository
import app.video.FeedsTestBase
import cn.jzvd.Jzvd
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.Gson
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** One video opened from a list: Carol's "Mountain road" (3), watched by Alice. */
class PlayActivityTest : FeedsTestBase() {
    /**
     * Created in open() before each test.
     */
    private lateinit var controller: ActivityController<PlayActivity>
    /**
     * A getter, so each use reads the controller's current activity.
     */
    private val play get() = controller.get()

    @Before
    fun open() {
        signIn(ALICE, "alice123")
        val bean = ok(runBlocking { VideoRepository.getContent(3) })
        // Gson turns the bean back into JSON, in the form the screen takes from "content".
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayActivity::class.java).putExtra("content", Gson().toJson(bean))
        controller = Robolectric.buildActivity(PlayActivity::class.java, intent).setup()
    }

    private fun view(id: Int) = play.findViewById<View>(id)

    @Test
    fun playsTheVideoWithItsAuthorAndStateThenLikeAndFollow() {
        assertEquals("Carol", (view(R.id.avatarName) as TextView).text)
        assertEquals("Mountain road", (view(R.id.contentText) as TextView).text)
        // The screen's player view is Jzvd's current player, and its source is the server's clip
        // file.
        assertSame(view(R.id.videoplayer), Jzvd.CURRENT_JZVD)
        assertEquals(server.url() + "files/clip.mp4", Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)
        // Alice does not follow Carol yet, so the follow button is visible.
        assertEquals(View.VISIBLE, view(R.id.followImg).visibility)

        view(R.id.likeImg).performClick()
        // Like and then unlike flip contentBean.is_like from 0 to 1 and back. The server read in
        // between shows the like was stored.
        idleUntil { play.contentBean.is_like == 1 }
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(3) }).is_like)
        view(R.id.likeImg).performClick()
        idleUntil { play.contentBean.is_like == 0 }

        view(R.id.followImg).performClick()
        // After following, the button gives way to the followed text, and the server reports
        // is_attention 1.
        idleUntil { view(R.id.followedText).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.followImg).visibility)
        assertEquals(1, ok(runBlocking { VideoRepository.getContent(3) }).is_attention)

        // Pausing and stopping the activity leaves no current Jzvd player.
        controller.pause().stop()
        assertNull(Jzvd.CURRENT_JZVD)
    }

    @Test
    fun commentReportAndBlock() {
        view(R.id.btn_comment).performClick()
        // Idled so the shown sheet can be found by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = play.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        assertEquals(3, sheet.requireArguments().getInt("content_id"))
        // The first child of the sheet's root holds the comment count, which is 0 because post 3
        // has no comments.
        val count = (sheet.requireView() as android.view.ViewGroup).getChildAt(0) as TextView
        idleUntil { count.text == "0 评论" }

        view(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Only the terrorist box is ticked, so the single reason sent is the text of
        // terrorist_information.
        dialog.getCustomView().findViewById<CheckBox>(R.id.terrorist_check).isChecked = true
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { server.reportsOf(3).isNotEmpty() }
        assertEquals(listOf(play.getString(R.string.terrorist_information)), server.reportsOf(3))
        // The report's own answer is shown before the block's is waited for.
        idleUntil { ShadowToast.getTextOfLatestToast() == "成功" }

        // Reset so the block's success toast cannot be mistaken for the report's identical one.
        ShadowToast.reset()
        view(R.id.btn_shield).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "成功" }
        // Once the post is blocked, category 3's first page no longer lists post 3 for Alice.
        assertEquals(emptyList<Int>(), ok(runBlocking { VideoRepository.getClassifyList(3, 1) }).map { it.id })
    }
}
