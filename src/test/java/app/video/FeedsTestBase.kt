/*
 * Base class for feed screen tests. It signs in the way the login flow does: the token goes to the
 * preferences and AppConstants, and the user id goes to AppConstants.userId. It also starts
 * MainActivity, finds a post's row in a paged list, recreates a home page's view, reports a row's
 * user through the report dialog, and gives late replies time to arrive. Jzvd.CURRENT_JZVD is
 * cleared before each test, since it is static and would otherwise carry over.
 */
package app.video

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import cn.jzvd.Jzvd
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import config.AppConstants
import home.HomeFragment
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The screens of the feeds, signed in as the login flow leaves the app. */
abstract class FeedsTestBase : ServerTestBase() {
    /** The player library keeps its current player in a static: none from an earlier test. */
    @Before
    fun noPlayer() {
        Jzvd.CURRENT_JZVD = null
    }

    /**
     * A getter, so each use gets the application's "config" preferences, the same file
     * MainActivity reads.
     */
    val config get() = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)

    /** What the login flow stores: the token (prefs and AppConstants) and the user's id. */
    fun signIn(phone: String, password: String) = login(phone, password).also {
        config.edit().putString("token", it.token).commit()
        AppConstants.userId = it.user_id.toString()
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The row of the first copy of a post in a feed's list, scrolled to. */
    fun row(list: RecyclerView, postId: Int): View {
        // snapshot() lists the items the paging adapter holds now. The post may appear more than
        // once, and the first match is used. Idling for 100 ms lets the scroll lay the row out
        // before it is looked up.
        val position = (list.adapter as ClassifyAdapter).snapshot().indexOfFirst { it!!.id == postId }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    /** Makes a home page's view again while the page stays, as a return from the back stack does, and shows it. */
    fun remakeView(page: Fragment) {
        // Detaching and attaching with commitNow destroys and rebuilds the view while the fragment
        // instance and its state stay. The pager is then notified, and the list is waited on until
        // it has rows again.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        (page.requireParentFragment() as HomeFragment).binding!!.pager.adapter!!.notifyDataSetChanged()
        idleUntil { page.requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
    }

    /** Reports the user of a row's video for a reason; how many toasts answer. */
    fun toastsOfAReport(row: View): Int {
        // The toast count before the click lets the result count only toasts caused by this
        // report. The violence reason is ticked before the positive button is pressed.
        val toasts = ShadowToast.shownToastCount()
        row.findViewById<View>(R.id.btn_report).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getCustomView().findViewById<CheckBox>(R.id.violence_check).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idleUntil { ShadowToast.shownToastCount() > toasts }
        // settle runs the looper 25 times with 20 ms sleeps, about half a second, so any extra
        // toast is counted too.
        settle()
        return ShadowToast.shownToastCount() - toasts
    }

    /** Runs the main looper a moment longer, for answers that should change nothing more. */
    fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
