/*
 * Robolectric tests of the messages tab against the test server from ServerTestBase. Setup logs in
 * the BOB account, stores the token in the config preferences, builds MainActivity, selects the
 * messages item and idles the main looper. The helpers lay out a list by hand and read each row as
 * "title: text", so the assertions compare plain strings.
 */
package app.message

import android.content.Context
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.message.system.MessageActivity
import config.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages tab lists the message types; a type opens its messages. */
class MessageListFragmentTest : ServerTestBase() {
    private lateinit var main: MainActivity

    @Before
    fun openMessageTab() {
        login(BOB, "bob12345")
        // commit writes the token synchronously, so it is stored before MainActivity is built and
        // the activity starts signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("token", AppConstants.token).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as NavigationBarView).selectedItemId = R.id.navigation_message
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position without a bound holder, which
     * is why callers measure and lay out the list before calling this.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        val row = list.findViewHolderForAdapterPosition(it)!!.itemView
        row.findViewById<TextView>(R.id.titleText).text.toString() + ": " + row.findViewById<TextView>(R.id.messageText).text
    }

    private fun shownTypes(): RecyclerView {
        val list = main.messageFragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null }
        // Measuring and laying out at 1000 by 2000 pixels binds the rows, so a view holder exists
        // for each position read by rows().
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun tabShowsTheMessageTypesWithTitleTextAndImage() {
        val list = shownTypes()
        assertEquals(listOf("System: Welcome", "Rewards: Double coins weekend"), rows(list))
        val icon = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.avatarImg)
        // The test ends once the first row's avatar ImageView has a drawable, which shows the
        // type's image was loaded.
        idleUntil { icon.drawable != null }
    }

    @Test
    fun aTypeOpensTheMessagesOfThatType() {
        shownTypes().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Robolectric's shadow records the started intent instead of launching the activity.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, intent.component!!.className)
        // The recorded intent is what builds MessageActivity, so the extras set by the click
        // decide which type's messages load.
        val messages = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val detail = messages.findViewById<RecyclerView>(R.id.recyclerView) as RecyclerView
        idleUntil { detail.adapter != null }
        detail.measure(0, 0); detail.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Double coins weekend: Tasks pay double this weekend."), rows(detail))
    }
}
