/*
 * Tests the content detail screen for post 4, opened with the post serialised by Gson into the
 * "head" extra. Its adapter holds the header row and then one row per comment, so the count is one
 * more than the comments. The first test, as Alice, checks the header, the existing comment and
 * the comment input's local checks before a comment is sent. The second, as Bob, likes, reports
 * and blocks from the header and checks the report and the block against the server.
 */
package com.sylavex.shotVideoProject.detail

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.VideoRepository
import app.video.FeedsTestBase
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.gson.Gson
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** An image post opened from a list: Carol's "Cat on a keyboard" (4), which Bob has commented on. */
class ContentDetailActivityTest : FeedsTestBase() {
    private fun open(): ContentDetailActivity {
        // The extra carries the server's own copy of post 4, as a list would pass it.
        val head = ok(runBlocking { VideoRepository.getContent(4) })
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity::class.java).putExtra("head", Gson().toJson(head))
        return Robolectric.buildActivity(ContentDetailActivity::class.java, intent).setup().get()
    }

    private fun ContentDetailActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun showsImagesAndCommentsAndTakesAComment() {
        signIn(ALICE, "alice123")
        val detail = open()
        idleUntil { detail.adapter.itemCount == 2 }
        val head = detail.list().getChildAt(0)
        assertEquals("Cat on a keyboard", head.findViewById<TextView>(R.id.content_text).text)
        // The header's inner list holds the post's images; this post has one.
        assertEquals(1, head.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals("Ha, my cat does that too", detail.list().getChildAt(1).findViewById<TextView>(R.id.comment_text).text)

        detail.findViewById<View>(R.id.btn_comment).performClick()
        // Lets the input dialog show before it is taken as the latest dialog.
        ShadowLooper.idleMainLooper()
        val input = ShadowDialog.getLatestDialog()
        // The app's own check: nothing empty or over 50 characters reaches the server.
        input.findViewById<View>(R.id.btn_send_comment).performClick()
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.input_comment_edit).setText("x".repeat(51))
        input.findViewById<View>(R.id.btn_send_comment).performClick()
        assertEquals("最多输入50个字", ShadowToast.getTextOfLatestToast())
        settle()
        // Still one comment on the server: neither refused input was sent.
        assertEquals(1, ok(runBlocking { VideoRepository.getComment(4, 1) }).size)
        input.findViewById<EditText>(R.id.input_comment_edit).setText("Mine too")
        input.findViewById<View>(R.id.btn_send_comment).performClick()
        // Three rows: the header, the new comment and the old one.
        idleUntil { detail.adapter.itemCount == 3 }
        // The newest comment comes first, so the new one leads the list.
        assertEquals("Mine too", ok(runBlocking { VideoRepository.getComment(4, 1) }).first().memo)
    }

    @Test
    fun likeReportAndBlockFromTheHeader() {
        signIn(BOB, "bob12345")
        val detail = open()
        idleUntil { detail.adapter.itemCount == 2 }
        val head = detail.list().getChildAt(0)
        val like = head.findViewById<TextView>(R.id.like_text)
        like.performClick()
        idleUntil { like.text == "1 点赞" }
        assertEquals(0, ok(runBlocking { VideoRepository.getContent(4) }).is_like)

        head.findViewById<View>(R.id.report_text).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getCustomView().findViewById<CheckBox>(R.id.negative_check).isChecked = true
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // Post 4 is Carol's, and its report is found under user 3.
        idleUntil { server.reportsOf(3).isNotEmpty() }
        assertEquals(listOf(detail.getString(R.string.negative_content)), server.reportsOf(3))

        head.findViewById<View>(R.id.block_text).performClick()
        // The block is answered with the success toast.
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "成功" }
        // The classify list read back from the server holds no post by user 3.
        assertEquals(emptyList<Any>(), ok(runBlocking { VideoRepository.getClassifyList(1, 1) }).filter { it.user_id == 3 })
    }
}
