/*
 * Checks the reward ring on the liked-video pager. openPager logs in, stores the token and the
 * given ad_status, fills LikeVideoActivity's static list and position, and starts it on page 2,
 * skipping the grid. seconds advances the main looper's clock so the ring's countdown can be
 * measured. The ring test follows one whole cycle: counting down, an early tap refused, claimable,
 * the red packet, the coin dialog and the restart.
 */
package com.sylavex.shotVideoProject.like.video

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.sylavex.shotVideoProject.R
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The reward ring on the liked-video pager, as on the feeds. */
class LikeVideoRewardTest : ServerTestBase() {
    private fun openPager(adStatus: String): LikeVideoActivity {
        val me = login(ALICE, "alice123")
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
            .putString("token", AppConstants.token).putString("ad_status", adStatus).commit()
        // The statics are set before the activity is built, as the grid does before starting it;
        // position 0 opens the first of Alice's videos.
        LikeVideoActivity.contentList = ok(runBlocking { VideoRepository.getUserContents(me.id.toString(), 1, "video") }).list
        LikeVideoActivity.position = 0
        val intent = Intent(RuntimeEnvironment.getApplication(), LikeVideoActivity::class.java).putExtra("page", 2)
        return Robolectric.buildActivity(LikeVideoActivity::class.java, intent).setup().get()
    }

    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n))

    @Test
    fun ringCountsDownThenTheRedPacketPaysCoinsAndRestartsIt() {
        val pager = openPager("1")
        val ring = pager.findViewById<View>(R.id.progress_bar) as CircularProgressIndicator
        val receive = pager.findViewById<View>(R.id.receive_text)
        seconds(6)
        // After 6 seconds the progress lies between 50 and 70; the band allows for looper timing
        // rather than pinning one value.
        assertTrue(ring.progress in 50..70)
        ring.performClick()
        assertEquals("请等待倒计时结束", ShadowToast.getTextOfLatestToast())
        // Until the countdown ends, the ring only answers with a toast and the receive text stays
        // hidden.
        assertEquals(View.GONE, receive.visibility)

        // 6 plus 11 makes 17 seconds in all, after which the reward can be claimed.
        seconds(11)
        assertEquals(View.VISIBLE, receive.visibility)
        ring.performClick()
        val redPacket = ShadowDialog.getLatestDialog() as MaterialDialog
        redPacket.getCustomView().performClick()
        assertFalse(redPacket.isShowing)
        // Tapping the red packet closes it, and a new dialog is shown once the server has paid the
        // coins.
        idleUntil { ShadowDialog.getLatestDialog() != redPacket }
        val coins = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(coins.isShowing)
        // The only toast so far is the earlier wait message, so claiming shows no toast of its
        // own.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("+10 金币", coins.getCustomView().findViewById<TextView>(R.id.coin_num_text).text.toString())
        // The seeded 120 coins plus the 10 paid give 130 on the server.
        assertEquals(130f, ok(runBlocking { VideoRepository.getWalletInfo() }).coin)

        coins.getCustomView().performClick()
        assertFalse(coins.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the coin dialog sets the ring back to 100, and another full 17 seconds makes it
        // claimable again.
        assertEquals(100, ring.progress)
        seconds(17)
        assertEquals(View.VISIBLE, receive.visibility)
    }

    @Test
    fun adsOffHideTheRing() {
        // An ad_status of "0" hides the ring, its receive text and both ad views.
        val pager = openPager("0")
        for (id in listOf(R.id.progress_bar, R.id.receive_text, R.id.ad_1, R.id.ad_2)) {
            assertEquals(View.GONE, pager.findViewById<View>(id).visibility)
        }
    }
}
