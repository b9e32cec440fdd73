/*
 * Checks the task tab as ALICE. Before each test, the token and an ad status of "1" are stored in
 * the preferences, AppConstants.coin is set to 0, MainActivity is built, and the bottom navigation
 * is switched to the task tab. Clicking the first row's button plays the reward video through
 * TTAdNative and then finishes task 1 on the server. The tests check the toast and balance that
 * follow, a refused second attempt, and that leaving the screen while an ad is loading or has
 * failed finishes nothing. The view helpers are getters, so each use looks the views up again in
 * the current hierarchy.
 */
package app.task

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.bytedance.sdk.openadsdk.TTAdNative
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The task tab: tasks and balance from the server; a task's reward video finishes it there. */
class TaskFragmentTest : ServerTestBase() {
    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun openTaskTab() {
        login(ALICE, "alice123")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("token", AppConstants.token).putString("ad_status", "1").commit()
        // Because coin starts at 0, a balance of "120.0" on the tab can only have come from the
        // server's reply.
        AppConstants.coin = 0f
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        (main.findViewById<BottomNavigationView>(R.id.bottomNavigationView) as com.google.android.material.navigation.NavigationBarView).selectedItemId = R.id.navigation_task
        // Runs the fragment transaction posted by the tab switch, so taskFragment has a view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val tab get() = main.taskFragment.requireView()
    private val list get() = tab.findViewById<RecyclerView>(R.id.recyclerView)
    private fun coins() = tab.findViewById<TextView>(R.id.coinNum).text.toString()
    /**
     * Throws if the row has not been laid out, so callers first wait for the adapter to hold three
     * items.
     */
    private fun taskButton(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.btn_get_task)

    @Test
    fun taskRewardVideoFinishesTheTaskAndRefreshesTheBalance() {
        // Waits for both the three task rows and ALICE's balance of 120.
        idleUntil { list.adapter!!.itemCount == 3 && coins() == "120.0" }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Watch a reward video", row.findViewById<TextView>(R.id.titleText).text.toString())

        taskButton(0).performClick()
        // 120 plus the 20-coin reward is 140. Exactly one toast must show, so completion is
        // reported once.
        idleUntil { coins() == "140.0" }
        assertEquals("任务完成，获得20个金币", ShadowToast.getTextOfLatestToast())
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(1, ok(runBlocking { VideoRepository.getTaskList() }).single { it.id == 1 }.over)

        taskButton(0).performClick()
        // A second click reaches the server, which refuses it; its message is shown as a toast and
        // the balance stays 140.
        idleUntil { ShadowToast.getTextOfLatestToast() == "task already finished" }
        assertEquals(140f, ok(runBlocking { VideoRepository.getWalletInfo() }).coin)
    }

    @Test
    fun leavingBeforeTheRewardVideoLoadsOrFailsEndsQuietly() {
        idleUntil { list.adapter!!.itemCount == 3 }
        taskButton(0).performClick()
        // The first click starts an ad load that is still pending. The error set here makes the
        // second click's load fail. Destroying the activity afterwards must leave task 1
        // unfinished on the server.
        TTAdNative.loadError = "no ad"
        taskButton(0).performClick()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ok(runBlocking { VideoRepository.getTaskList() }).single { it.id == 1 }.over)
    }

    @Test
    fun withdrawalImageOpensTheExchangeScreen() {
        // Needs no server data: the image opens ExchangeActivity as soon as the tab exists.
        tab.findViewById<android.view.View>(R.id.withdrawalImg).performClick()
        assertEquals(ExchangeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
