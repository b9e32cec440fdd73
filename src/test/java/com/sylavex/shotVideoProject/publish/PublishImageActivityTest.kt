/*
 * Publishes image posts as Bob through PublishImageActivity. openScreen stores the token, clears
 * MainActivity.cachedList and starts MainActivity until categories are cached, all before the
 * publish screen opens. pick taps the grid's last cell and checks that the picker activity starts.
 * It then hands files straight to the picker's result listener and waits for the grid to grow.
 * chooseCategory opens the category dialog and taps one of its rows through press, which lays out
 * a list and clicks a holder. One test publishes and reads the post back; the other walks the
 * checks that refuse to publish.
 */
package com.sylavex.shotVideoProject.publish

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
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
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The image post: pick pictures, choose a category, publish; the post lands on the server. */
class PublishImageActivityTest : ServerTestBase() {
    /**
     * Assigned in openScreen, and binding reads through it.
     */
    private lateinit var screen: PublishImageActivity
    private val binding get() = screen.binding as PublishActivityBinding

    @Before
    fun openScreen() {
        val bob = login(BOB, "bob12345")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", bob.token).commit()
        // cachedList is static, so it is cleared before the categories are loaded again.
        MainActivity.cachedList.clear()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { MainActivity.cachedList.isNotEmpty() }
        screen = Robolectric.buildActivity(PublishImageActivity::class.java).setup().get()
    }

    private fun press(list: RecyclerView, position: Int, id: Int = 0) {
        // Measuring and laying out at 1000 by 2000 binds holders, so the lookup by position finds
        // one.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // An id of 0 clicks the whole row; any other id clicks that view inside it.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById(id)).performClick()
        // Idled so the work the click posts is done before the caller continues.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        // Writes a real 4 by 3 PNG, so the upload carries a decodable image.
        outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    private fun pick(vararg paths: String) {
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)   // the picker ignores taps within 600 ms of its last
        // The last cell of the grid is the add cell.
        press(binding.recyclerView, binding.recyclerView.adapter!!.itemCount - 1)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        // The picker allows seven minus the cells shown. With only the add cell showing, that is 7
        // - 1 = 6.
        assertEquals(7 - binding.recyclerView.adapter!!.itemCount, config.maxSelectNum)
        // Counted on screen.adapter, which grows by one per picked path.
        val before = screen.adapter.itemCount
        config.onResultCallListener.onResult(ArrayList(paths.map { LocalMedia().apply { path = it } }))
        idleUntil { screen.adapter.itemCount == before + paths.size }   // the grid diffs off the main thread
    }

    private fun chooseCategory(index: Int) {
        binding.btnPublishWhere.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        press(dialog.getRecyclerView(), index)
    }

    @Test
    fun picksPicturesAndPublishesThemToTheChosenCategory() {
        // Three pictures plus the add cell make four cells. Deleting position 1 leaves three: two
        // pictures and the add cell.
        pick(picture("a.png"), picture("b.png"), picture("c.png"))
        press(binding.recyclerView, 1, R.id.btn_delete)
        idleUntil { screen.adapter.itemCount == 3 }
        // Rows are zero-based, and index 1 is Food, whose posts are read back below from category
        // 2.
        chooseCategory(1)
        assertEquals("Food", binding.btnPublishWhere.text.toString())
        binding.titleEdit.setText("Noodles")
        binding.btnPublish.performClick()
        idleUntil { screen.isFinishing }
        assertEquals("发布成功，审核中", ShadowToast.getTextOfLatestToast())
        // The newest post in category 2 is the one just published, carrying the two pictures left
        // after the delete.
        val post = runBlocking { ok(VideoRepository.getClassifyList(2, 1)) }.first()
        assertEquals("Noodles", post.title)
        assertEquals(2, post.list_images.size)
    }

    @Test
    fun publishNeedsCategoryTitleAndPicture() {
        // With nothing filled in, the category is checked first, and the refusal toast is
        // immediate.
        binding.btnPublish.performClick()
        assertEquals("请选择发布到哪里", ShadowToast.getTextOfLatestToast())
        // Signed in again in the same run: the main screen loads the categories once more.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // classifyResult being set shows that this second main screen has loaded its categories.
        idleUntil { (again.classifyViewModel.value as main.classify.ClassifyViewModel).classifyResult.value != null }
        binding.btnPublishWhere.performClick()
        // The dialog offers three categories.
        assertEquals(3, (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().adapter!!.itemCount)
        chooseCategory(0)
        binding.btnPublish.performClick()
        // With a category but no title, the title check refuses next.
        assertEquals(screen.getString(R.string.please_input_text), ShadowToast.getTextOfLatestToast())
        binding.titleEdit.setText("Nothing")
        binding.btnPublish.performClick()
        // This last refusal is awaited rather than read at once, because it arrives after an
        // asynchronous step.
        idleUntil { ShadowToast.getTextOfLatestToast() == "add at least one image" }
        // The screen stays open after every refusal.
        assertTrue(!screen.isFinishing)
    }
}
