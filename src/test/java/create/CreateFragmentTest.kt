/*
 * Exercises the create tab's publish button as Bob, whose token is stored in the "config"
 * preferences before MainActivity is built. Selecting the tab and idling the main looper brings up
 * the create fragment's view. Each pass then clicks the button, picks entry 0 (picture) or 1
 * (video) in the MaterialDialog list, and checks the class of the activity started next.
 */
package create

import android.content.Context
import android.os.Looper
import android.widget.TextView
import app.repository.ServerTestBase
import app.ui.binding.BottomNavBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.publish.PublishImageActivity
import com.sylavex.shotVideoProject.publish.PublishVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The create tab: its publish button offers picture or video and opens the matching publish screen. */
class CreateFragmentTest : ServerTestBase() {
    @Test
    fun publishButtonOpensTheImageOrTheVideoScreen() {
        val bob = login(BOB, "bob12345")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", bob.token).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding as BottomNavBinding).bottomNav.selectedItemId = R.id.navigation_create
        shadowOf(Looper.getMainLooper()).idle()
        for ((index, screen) in listOf(PublishImageActivity::class.java, PublishVideoActivity::class.java).withIndex()) {
            main.createFragment.requireView().findViewById<TextView>(R.id.btn_publish).performClick()
            val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
            // Laying out the dialog's list by hand makes the view holder at the wanted position
            // exist, so that it can be clicked.
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
