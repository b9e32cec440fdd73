/*
 * Checks the edit-profile screen for Bob against the test server. open() logs in, builds
 * EditInfoActivity, and returns it once the nickname field shows Bob, which marks his info as
 * loaded. The first test uploads an avatar through the picker's result listener and picks a
 * district from the region dialog's wheels. It then saves a new nickname and job and reads the
 * user back from the server. The second trips the save checks one at a time, in the order
 * nickname, job, region.
 */
package com.sylavex.shotVideoProject.usersetting.edit

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.EditInfoBinding
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Edit profile: loads the user's info, uploads a new avatar, picks a region and saves what was entered. */
class EditInfoActivityTest : ServerTestBase() {
    private fun open(): Pair<EditInfoActivity, EditInfoBinding> {
        login(BOB, "bob12345")
        val screen = Robolectric.buildActivity(EditInfoActivity::class.java).setup().get()
        val binding = screen.binding as EditInfoBinding
        // The nickname reading Bob shows that the user's info has loaded.
        idleUntil { binding.nicknameEdit.text.toString() == "Bob" }
        return screen to binding
    }

    /**
     * Collects a view and all its descendants depth-first, parent before children, so the dialog's
     * pickers and button can be found without ids.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun changesAvatarRegionNicknameAndJob() {
        val (screen, binding) = open()
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png").apply {
            // A 2 by 2 PNG; its bytes are later compared with the avatar the server keeps.
            outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)   // the picker ignores taps within 600 ms of its last
        binding.btnAvatar.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Handing the file to the picker's listener uploads it as the avatar, and the success
        // toast marks the end of the upload.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = picture.absolutePath }))
        idleUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }

        binding.btnRegion.performClick()
        // The region dialog is waited for until it is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = views(dialog.window!!.decorView)
        // The third NumberPicker is the district wheel, which lists three names for the current
        // city.
        val county = wheels.filterIsInstance<NumberPicker>()[2]
        assertEquals(listOf("东城区", "西城区", "朝阳区"), county.displayedValues.toList())
        // Value 2 selects the third name, the last in that list.
        county.value = 2
        // The dialog's only Button confirms the choice and writes province, city and district into
        // regionShowText, separated by spaces.
        wheels.filterIsInstance<Button>().single().performClick()
        assertEquals("北京市 北京市 朝阳区", binding.regionShowText.text.toString())

        binding.nicknameEdit.setText("Bobby")
        binding.jobEdit.setText("Chef")
        binding.btnSave.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Reading the user back shows that save stored the nickname, job and all three region
        // parts.
        val me = runBlocking { ok(VideoRepository.getUserInfo()) }
        assertEquals(listOf("Bobby", "Chef", "北京市", "北京市", "朝阳区"), listOf(me.nickname, me.job, me.province, me.city, me.area))
        // fetch downloads the avatar URL, which must match the uploaded file byte for byte.
        assertEquals(picture.readBytes().toList(), fetch(me.avatar).toList())
    }

    @Test
    fun saveNeedsNicknameJobAndRegion() {
        val (screen, binding) = open()
        // Each save trips exactly one check, because the earlier fields are filled first.
        binding.nicknameEdit.setText("")
        binding.btnSave.performClick()
        assertEquals(screen.getString(R.string.please_input_nickname), ShadowToast.getTextOfLatestToast())
        binding.nicknameEdit.setText("Bobby")
        binding.jobEdit.setText("")
        binding.btnSave.performClick()
        assertEquals(screen.getString(R.string.please_input_trade), ShadowToast.getTextOfLatestToast())
        binding.jobEdit.setText("Chef")
        // Clearing the shown region text is enough to trip the region check.
        binding.regionShowText.text = ""
        binding.btnSave.performClick()
        assertEquals(screen.getString(R.string.please_select_region), ShadowToast.getTextOfLatestToast())
    }
}
