/*
 * Exercises the withdrawal screen as Alice against the test server. open() logs her in, stores her
 * token in the "config" preferences, adds two payout accounts of types "1" and "2", builds the
 * activity and waits until both rows and the balance text have arrived. The tests click row check
 * boxes and buttons, then check toasts, the balance label, the server's records and the wallet
 * screen.
 */
package com.sylavex.shotVideoProject.withdrawal

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import app.repository.ServerTestBase
import app.repository.VideoRepository
import app.ui.binding.WithdrawalBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import databinding.MyWalletBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Withdrawal: the payout accounts, one chosen at a time; the amount goes to the chosen account. */
class WithdrawalActivityTest : ServerTestBase() {
    private fun open(): Pair<WithdrawalActivity, WithdrawalBinding> {
        val token = login(ALICE, "alice123").token
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("token", token).commit()
        runBlocking {
            ok(VideoRepository.addAccount("1", "alice@pay.example", "Alice"))
            ok(VideoRepository.addAccount("2", "alice-wx", "Alice"))
        }
        val activity = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val binding = activity.binding
        idleUntil { binding.recyclerView.adapter!!.itemCount == 2 && binding.moneyText.text.isNotEmpty() }
        // Measuring and laying out at 1080 by 2000 binds both rows as child views, which box() and
        // getChildAt read by position.
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1080, 2000)
        return activity to binding
    }

    private fun box(binding: WithdrawalBinding, row: Int) = binding.recyclerView.getChildAt(row).findViewById<CheckBox>(R.id.check_box)

    @Test
    fun withdrawsTheWholeBalanceToTheOneChosenAccount() {
        val (activity, binding) = open()
        assertEquals(activity.getString(R.string.available_money, "5.00"), binding.moneyText.text.toString())
        assertEquals("alice-wx", binding.recyclerView.getChildAt(1).findViewById<TextView>(R.id.account_text).text.toString())
        // Checking row 0 and then row 1 leaves only row 1 checked, because a new choice clears the
        // earlier one.
        box(binding, 0).performClick()
        box(binding, 1).performClick()
        assertFalse(box(binding, 0).isChecked)
        assertTrue(box(binding, 1).isChecked)

        binding.btnAll.performClick()
        assertEquals("5.00", binding.amountEdit.text.toString())
        binding.btnWithdrawal.performClick()
        // The balance label reads 0.00 only once the request has come back, so this wait covers
        // the round trip before the toast and records are read.
        idleUntil { binding.moneyText.text.toString() == activity.getString(R.string.available_money, "0.00") }
        assertEquals(activity.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        val wx = runBlocking { ok(VideoRepository.getAccountList()) }.single { it.type == "2" }.id
        val record = runBlocking { VideoRepository.withdrawalLog(1, 20) }.data!!.single()
        assertEquals(listOf("5.00", wx), listOf(record.money, record.account_id))

        // The wallet shows it afterwards.
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get().binding as MyWalletBinding
        idleUntil { wallet.totalWithdrawal.text.isNotEmpty() && wallet.recyclerView.adapter!!.itemCount == 1 }
        // The balance is shown with two decimals but the total withdrawn as "5.0", so the two
        // expected labels differ in form.
        assertEquals(listOf("0.00", activity.getString(R.string.total_withdrawal, "5.0")), listOf(wallet.moneyUse.text.toString(), wallet.totalWithdrawal.text.toString()))
    }

    @Test
    fun noChosenAccountOrTooMuchShowsTheMessage() {
        val (_, binding) = open()
        // 5.01 is one cent over the 5.00 balance. The no-account toast is read without idling, so
        // it is shown before any request is sent.
        binding.amountEdit.setText("5.01")
        binding.btnWithdrawal.performClick()
        assertEquals("请选择提现账户", ShadowToast.getTextOfLatestToast())
        box(binding, 0).performClick()
        binding.btnWithdrawal.performClick()
        // Once an account is chosen, the request goes out and the server's refusal text becomes
        // the toast, while the balance stays at 5.00.
        idleUntil { ShadowToast.getTextOfLatestToast() == "not enough money" }
        assertEquals("5.00", runBlocking { ok(VideoRepository.getWalletInfo()) }.money)
    }
}
