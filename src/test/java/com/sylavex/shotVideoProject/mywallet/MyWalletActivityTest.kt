/*
 * Checks the wallet screen for Alice against the test server. The first test seeds one payout
 * account and 25 withdrawals of 0.1 through the repository and stores the token before building
 * MyWalletActivity. It then reads the balance, the total and the records, and keeps the list
 * scrolled to its end so every page is requested. The second test stops the server first and
 * expects a failure toast for each request and no rows.
 */
package com.sylavex.shotVideoProject.mywallet

import android.content.Context
import android.widget.TextView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity
import databinding.MyWalletBinding
import kotlinx.coroutines.runBlocking
import wallet.WalletAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** My wallet: the balance and totals, the withdrawal records page by page, the way to withdraw. */
class MyWalletActivityTest : ServerTestBase() {
    @Test
    fun showsBalanceTotalsAndAllRecordsPagedAndOpensWithdrawal() {
        val token = login(ALICE, "alice123").token
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        runBlocking {
            ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice"))
            val account = ok(VideoRepository.getAccountList()).single().id
            // Twenty-five withdrawals of 0.1 each add up to 2.5, the figure the totals are checked
            // against below.
            repeat(25) { ok(VideoRepository.withdrawal(0.1f, account)) }
        }
        val activity = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val binding = activity.binding as MyWalletBinding
        val list = binding.recyclerView
        // Waits for both the totals and at least 25 records, because the balance and the records
        // arrive from separate requests.
        idleUntil { binding.totalWithdrawal.text.isNotEmpty() && (list.adapter?.itemCount ?: 0) >= 25 }
        // moneyUse shows two decimals, 2.50, while total_withdrawal is formatted from "2.5".
        assertEquals("2.50", binding.moneyUse.text.toString())
        assertEquals(activity.getString(R.string.total_withdrawal, "2.5"), binding.totalWithdrawal.text.toString())
        // A fixed 1080 by 20000 layout gives the list room to bind its rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Scrolled to the end, every page is asked for (the last one empty) and each record shows once.
        val adapter = list.adapter as WalletAdapter
        val until = System.currentTimeMillis() + 3000
        // For three seconds the list is kept scrolled to its last item and laid out again, so each
        // further page request fires. The condition turns true only when the time is up.
        idleUntil { list.scrollToPosition(adapter.itemCount - 1); list.layout(0, 0, 1080, 20000); System.currentTimeMillis() > until }
        // Still 25 after the extra empty page, so no record was added twice.
        assertEquals(25, list.adapter!!.itemCount)
        // Each record shows its amount with two decimals.
        assertEquals("0.10", list.getChildAt(0).findViewById<TextView>(R.id.value_text).text.toString())

        binding.withdrawalImg.performClick()
        assertEquals(WithdrawalActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedLoadShowsTheNetworkErrorNotTheEmptyRow() {
        // With the server stopped, both the balance request and the records request fail.
        server.stop()
        val binding = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get().binding as MyWalletBinding
        // The balance and the records each show theirs.
        idleUntil { ShadowToast.shownToastCount() == 2 }
        // The latest toast is the network error, and the list holds no items rather than an
        // empty-state row.
        assertEquals(listOf("网络出错", 0), listOf(ShadowToast.getTextOfLatestToast(), binding.recyclerView.adapter!!.itemCount))
    }
}
