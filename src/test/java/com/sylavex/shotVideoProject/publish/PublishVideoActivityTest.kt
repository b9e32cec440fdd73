/*
 * Publishes a video post as Bob through PublishVideoActivity. The setup matches the image screen:
 * store the token, clear and reload MainActivity's cached categories, then open the screen. The
 * main test writes a small file and registers mp4 as a video type. It also gives Robolectric's
 * media retriever a frame for the file, feeds the file through the picker's result listener,
 * chooses Travel and publishes. It then reads the post back and downloads its file. The other
 * tests cover publishing without a video and with a video whose cover cannot be read.
 */
package com.sylavex.shotVideoProject.publish

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.PublishActivityBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The video post: pick a video, choose a category, publish with a cover grabbed from the video. */
class PublishVideoActivityTest : ServerTestBase() {
    /**
     * Assigned in openScreen before each test.
     */
    private lateinit var screen: PublishVideoActivity
    private val binding get() = screen.binding as PublishActivityBinding

    @Before
    fun openScreen() {
        val bob = login(BOB, "bob12345")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", bob.token).commit()
        MainActivity.cachedList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Publishing needs the category list, so the main screen must have cached it before the
        // publish screen opens.
        idleUntil { MainActivity.cachedList.isNotEmpty() }
        screen = Robolectric.buildActivity(PublishVideoActivity::class.java).setup().get()
    }

    private fun press(list: RecyclerView, position: Int) {
        // Layout at 1000 by 2000 makes the holder at that position exist before it is clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun picksAVideoAndPublishesItWithItsCover() {
        // The clip is 64 bytes, 0 through 63; the uploaded file is later compared byte for byte
        // with the same sequence.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }.absolutePath
        // Registers mp4 as video/mp4, so the picked file's extension resolves to a video type
        // under Robolectric.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // Frame 0 of the clip is a 3 by 4 bitmap, which is where the cover is taken from.
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(3, 4, Bitmap.Config.ARGB_8888))
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)   // the picker ignores taps within 600 ms of its last
        // With no video yet, position 0 is the add cell.
        press(binding.recyclerView, 0)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = video }))
        // The grid grows to two cells once the video is added.
        idleUntil { screen.adapter.itemCount == 2 }

        binding.btnPublishWhere.performClick()
        // Row 2 is Travel, and its posts are read back below from category 3.
        press((ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView(), 2)
        assertEquals("Travel", binding.btnPublishWhere.text.toString())
        binding.titleEdit.setText("Sunset")
        binding.btnPublish.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("发布成功，审核中", ShadowToast.getTextOfLatestToast())
        val post = runBlocking { ok(VideoRepository.getClassifyList(3, 1)) }.first()
        // The post comes back with its title, its type and its anyway field.
        assertEquals(listOf("Sunset", "video", "1.2"), listOf(post.title, post.type, post.anyway))
        // fetch downloads content_file, which must equal the 64 bytes written above.
        assertEquals(ByteArray(64) { it.toByte() }.toList(), fetch(post.content_file).toList())
    }

    @Test
    fun publishNeedsAVideo() {
        // Category and title are filled, so the missing video is the only check left, and it is
        // refused at once.
        binding.btnPublishWhere.performClick()
        press((ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView(), 0)
        binding.titleEdit.setText("Sunset")
        binding.btnPublish.performClick()
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVideoWhoseCoverCannotBeReadShowsTheFailure() {
        // videoPath names a file that was never written, so grabbing the cover fails.
        screen.videoPath = File(RuntimeEnvironment.getApplication().cacheDir, "gone.mp4").absolutePath
        binding.btnPublishWhere.performClick()
        press((ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView(), 0)
        binding.titleEdit.setText("Sunset")
        binding.btnPublish.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "视频封面读取失败" }
        // On that failure the loading dialog is dismissed, not left showing.
        assertFalse(screen.loadingDialog.isShowing)
    }
}
