/*
 * Exercises the reward ring on both feed pages of the home tab as Alice, whose wallet starts at
 * 120 coins. openHome stores her token and an "ad_status" flag in the "config" preferences before
 * MainActivity is built: "1" shows the ring and "0" hides it. It also keeps the controller so that
 * a test can tear the activity down. seconds() advances the main looper's clock, which drives the
 * countdown with no real waiting.
 */
package home

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.sdk.openadsdk.TTAdNative
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.R
import config.AppConstants
import databinding.ViewPagerBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The reward ring on the home tab's two feeds: countdown, red packet, reward video, coins from the server. */
class FeedRewardTest : ServerTestBase() {
    private lateinit var controller: ActivityController<MainActivity>

    private fun openHome(adStatus: String): MainActivity {
        login(ALICE, "alice123")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("token", AppConstants.token).putString("ad_status", adStatus).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
    }

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    private fun page(main: MainActivity, index: Int): View {
        (main.homeFragment.binding as ViewPagerBinding).pager.currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        return main.homeFragment.pages.value[index].requireView()
    }

    @Test
    fun recommendedFeedRingCountsDownThenTheRedPacketPaysCoins() = rewardRing(page(openHome("1"), 0))

    @Test
    fun followedFeedRingCountsDownThenTheRedPacketPaysCoins() = rewardRing(page(openHome("1"), 1))

    @Test
    fun adsOffHideTheRingOnBothFeeds() {
        val main = openHome("0")
        for (feed in listOf(page(main, 0), page(main, 1))) {
            for (id in listOf(R.id.progress_bar, R.id.receive_text, R.id.ad_1, R.id.ad_2)) {
                assertEquals(View.GONE, feed.findViewById<View>(id).visibility)
            }
        }
    }

    @Test
    fun leavingBeforeTheRewardVideoLoadsOrFailsEndsQuietly() {
        // Each of the four passes starts the ad step, with TTAdNative.loadError either null or "no
        // ad", then destroys the activity before the main looper runs the posted steps. The idle
        // that follows runs those steps, and a wallet still at 120 shows that nothing was paid.
        for (error in listOf(null, "no ad")) for (index in 0..1) {
            TTAdNative.loadError = error
            val feed = page(openHome("1"), index)
            seconds(17)
            feed.findViewById<View>(R.id.progress_bar).performClick()
            (ShadowDialog.getLatestDialog() as MaterialDialog).getCustomView().performClick()
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(120f, ok(runBlocking { VideoRepository.getWalletInfo() }).coin)
    }

    private fun rewardRing(feed: View) {
        val ring = feed.findViewById<CircularProgressIndicator>(R.id.progress_bar)
        val receive = feed.findViewById<View>(R.id.receive_text)
        seconds(6)
        // The window of 50 to 70 allows for timing slack. Clicking before the end only shows a
        // toast and leaves the receive label hidden.
        assertTrue(ring.progress in 50..70)
        ring.performClick()
        assertEquals("请等待倒计时结束", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, receive.visibility)

        // After seventeen seconds in all, the countdown is over: the receive label shows and a
        // click opens the red packet dialog.
        seconds(11)
        assertEquals(View.VISIBLE, receive.visibility)
        ring.performClick()
        val redPacket = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(redPacket.isShowing)
        redPacket.getCustomView().performClick()
        assertFalse(redPacket.isShowing)
        idleUntil { ShadowDialog.getLatestDialog() != redPacket }
        val coins = ShadowDialog.getLatestDialog() as MaterialDialog
        // The only toast so far is the early-click one, so the reward path shows a coin dialog
        // with +10 rather than a toast, and the wallet goes from 120 to 130.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("+10 金币", coins.getCustomView().findViewById<TextView>(R.id.coin_num_text).text.toString())
        assertEquals(130f, ok(runBlocking { VideoRepository.getWalletInfo() }).coin)

        coins.getCustomView().performClick()
        assertFalse(coins.isShowing)
        // Closing the coin dialog resets the ring to 0. One idle then sets it to 100 as a new
        // round starts, and another 17 seconds bring the receive label back.
        assertEquals(0, ring.progress)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, ring.progress)
        assertEquals(View.GONE, receive.visibility)
        seconds(17)
        assertEquals(View.VISIBLE, receive.visibility)
    }
}
