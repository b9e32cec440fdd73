/*
 * Drives the coin exchange screen under Robolectric against the test server's seeded wallet,
 * checking what the screen shows against what VideoRepository reports. open logs in as Alice,
 * commits her token to the "config" preferences, builds the activity and waits until the coin
 * count has rendered, so every test starts after the first wallet load. Each test then clicks a
 * button and waits with idleUntil for the asynchronous round trip before it asserts on toasts,
 * text fields or the server's wallet.
 */
package com.sylavex.shotVideoProject.exchange

import android.content.Context
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.ExchangeBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.webview.WebViewActivity
import config.AppConstants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Exchange: the coins available, "all", the exchange on the server, the rule page. */
class ExchangeActivityTest : ServerTestBase() {
    private fun open(): Pair<ExchangeActivity, ExchangeBinding> {
        val token = login(ALICE, "alice123").token
        // The token is committed before buildActivity, so it is already stored when setup starts
        // the screen's first load.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        val activity = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
        val binding = activity.binding
        // An empty coin count means the wallet answer has not arrived yet; the tests' later
        // assertions rely on it being there.
        idleUntil { binding.coinNum.text.isNotEmpty() }
        return activity to binding
    }

    @Test
    fun allCoinsExchangeOnTheServerAndTheBalanceUpdates() {
        val (activity, binding) = open()
        assertEquals("120", binding.coinNum.text.toString())
        // The starting total is read from the server rather than written as a literal, so the
        // later check depends only on the difference of 120.
        val before = runBlocking { ok(VideoRepository.getWalletInfo()) }.totalcoin.toInt()
        assertEquals(activity.getString(R.string.total_exchange, before.toString()), binding.totalWithdrawal.text.toString())
        binding.btnAllExchange.performClick()
        assertEquals("120", binding.inputCoinEdit.text.toString())
        binding.btnExchange.performClick()
        // The count reaching "0" marks that the exchange response has been applied; the toast, the
        // new total and the cleared input are checked only after it.
        idleUntil { binding.coinNum.text.toString() == "0" }
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals(activity.getString(R.string.total_exchange, (before + 120).toString()), binding.totalWithdrawal.text.toString())
        assertEquals("", binding.inputCoinEdit.text.toString())
        // The money is read back from the server, so the exchange is proven to have happened there
        // and not only on screen.
        assertEquals("6.20", runBlocking { ok(VideoRepository.getWalletInfo()) }.money)
    }

    @Test
    fun emptyOrTooLargeAmountShowsTheMessage() {
        val (activity, binding) = open()
        // With an empty input the screen refuses on the device with a toast, without waiting for
        // any request.
        binding.btnExchange.performClick()
        assertEquals(activity.getString(R.string.input_number), ShadowToast.getTextOfLatestToast())
        // 121 is one more than the balance of 120, so the amount passes the local check and is
        // refused by the server, whose message is the toast awaited next.
        binding.inputCoinEdit.setText("121")
        binding.btnExchange.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "not enough coins" }
        // The refused exchange leaves the server balance at 120.
        assertEquals(120f, runBlocking { ok(VideoRepository.getWalletInfo()) }.coin)
    }

    @Test
    fun ruleLinkOpensItsPage() {
        val (activity, binding) = open()
        binding.btnExchangeRule.performClick()
        // The rule link starts WebViewActivity, passing the page in the "url" extra.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals(AppConstants.EXCHANGE_URL, page.getStringExtra("url"))
        assertTrue(AppConstants.EXCHANGE_URL.endsWith("doc/3.html"))
    }
}
