/*
 * Tests the coin record screen: its header values come from AppConstants, which the test fills
 * from the server wallet, and its list is a paged coin log the screen loads itself. Bob finishes
 * tasks 1 to 3 and claims coins 22 times, giving a log long enough to need more than one page.
 * Scrolling to the end repeatedly must load every page exactly once. A second test stops the
 * server to show that a failed load toasts the network error and leaves the list empty.
 */
package com.sylavex.shotVideoProject.coinrecord

import android.content.Context
import android.widget.TextView
import app.coinrecord.CoinRecordAdapter
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.CoinRecordActivityBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.exchange.ExchangeActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Coin record: the coin balance and total exchanged, the coin log page by page, the way to exchange. */
class CoinRecordActivityTest : ServerTestBase() {
    @Test
    fun showsBalanceAndTheWholeCoinLogPagedAndOpensExchange() {
        val token = login(BOB, "bob12345").token
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        val wallet = runBlocking {
            (1..3).forEach { ok(VideoRepository.finishTask(it)) }
            // Three task rewards plus 22 claims make 25 log entries.
            repeat(22) { ok(VideoRepository.getCoin()) }
            ok(VideoRepository.getWalletInfo())
        }
        // The header shows the wallet the task tab keeps in AppConstants (its WalletObserver).
        AppConstants.coin = wallet.coin
        AppConstants.totalCoin = wallet.totalcoin
        val activity = Robolectric.buildActivity(CoinRecordActivity::class.java).setup().get()
        val binding = activity.binding as CoinRecordActivityBinding
        // The balance from AppConstants.coin is shown as a Double; 320.0 is what the server
        // reports after these steps.
        assertEquals("320.0", binding.coinNum.text.toString())
        assertEquals(activity.getString(R.string.total_exchange, wallet.totalcoin.toString()), binding.totalWithdrawal.text.toString())

        val list = binding.recyclerView
        val adapter = list.adapter as CoinRecordAdapter
        // Waits for the first load before any scrolling.
        idleUntil { adapter.itemCount >= 20 }
        // Scrolled to the end, every page is asked for and each entry shows once, newest first.
        val until = System.currentTimeMillis() + 3000
        // For three seconds of wall time, keeps scrolling to the last row and laying out a tall
        // frame, so each newly loaded page is reached and asks for the next.
        idleUntil { list.scrollToPosition(adapter.itemCount - 1); list.measure(0, 0); list.layout(0, 0, 1080, 20000); System.currentTimeMillis() > until }
        // 25 is 3 task rewards plus 22 claims; any more would mean a page was added twice.
        assertEquals(25, adapter.itemCount)
        list.scrollToPosition(0); list.layout(0, 0, 1080, 20000)
        // The newest entry, at the top, is a 10-coin claim titled reward video.
        assertEquals(listOf("reward video", "10"), listOf(R.id.title_text, R.id.value_text).map { list.getChildAt(0).findViewById<TextView>(it).text.toString() })

        binding.btnExchange.performClick()
        assertEquals(ExchangeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorNotTheEmptyRow() {
        server.stop()
        val binding = Robolectric.buildActivity(CoinRecordActivity::class.java).setup().get().binding as CoinRecordActivityBinding
        idleUntil { ShadowToast.getTextOfLatestToast() == "网络出错" }
        // On failure no empty-state row is added: the adapter stays at 0 items.
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }
}
