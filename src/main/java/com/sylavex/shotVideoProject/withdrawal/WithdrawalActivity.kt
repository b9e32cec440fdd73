/*
 * Drives the withdrawal screen. init attaches observers to the withdrawal view model (account
 * list, withdrawal result) and to the wallet view model, then starts the account-list coroutine
 * and the wallet load. Account lists go into WithdrawalAccountAdapter, which resets the static
 * selectedAccount that the rows and the withdraw action share. Wallet results fill fullAmount and
 * the available-money text. A successful withdrawal clears the amount and reloads the wallet,
 * which feeds back through the same wallet observer.
 */
package com.sylavex.shotVideoProject.withdrawal

import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickHandler
import app.listener.BaseActivity
import app.listener.ViewClickListener
import app.ui.binding.WithdrawalBinding
import app.viewmodel.WalletViewModel
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.launch
import withdrawal.viewmodel.WithdrawalViewModel
import withdrawal.viewmodel.getAccountListCoroutine

/**
 * 提现: the money available (from the wallet), the user's payout accounts with one chosen at a time,
 * the amount ("all" fills in the whole available money) and the withdraw button; the rule link
 * opens the rule page.
 */
class WithdrawalActivity : BaseActivity<WithdrawalBinding>() {
    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_INDEX = 0

        /** The id of the account chosen for the withdrawal; -1 when none is chosen. */
        @JvmField
        var selectedAccount = -1
    }

    /**
     * viewModels returns a Lazy, so each use goes through .value, and the view model is created on
     * first access.
     */
    @JvmField
    val viewModel = viewModels<WithdrawalViewModel>()

    private val walletViewModel = viewModels<WalletViewModel>()

    /** The whole available money, as the wallet gives it; the "all" button puts it in the amount. */
    @JvmField
    var fullAmount = ""

    private val adapter = WithdrawalAccountAdapter()

    override fun createBinding() = WithdrawalBinding.inflate(layoutInflater)

    override fun isFullScreen() = false

    override fun init() {
        setupToolbar(getString(R.string.withdrawal), binding.bar.title, binding.bar.toolbar as Toolbar, -1)
        // A new screen starts with no account chosen.
        selectedAccount = -1
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Success and error are checked separately, so a result carrying both would submit the
        // list and also show the message.
        viewModel.value.accountListResult.observe(this) { result ->
            result.success?.let { adapter.submit(it) }
            result.errorObj?.let { toast(it.msg) }
        }
        // A withdrawal done: the amount is cleared and the wallet reloaded, so the money shows it.
        viewModel.value.withdrawalResult.observe(this) { result ->
            result.success?.let {
                toast(getString(R.string.success))
                binding.amountEdit.setText("")
                walletViewModel.value.fetchWalletInfo()
            }
            result.errorObj?.let { toast(it.msg) }
        }
        walletViewModel.value.walletResult.observe(this) { result ->
            result.success?.let {
                // Kept as the wallet's own string, so the "all" button can copy it unchanged into
                // the amount field.
                fullAmount = it.money
                binding.moneyText.text = getString(R.string.available_money, it.money)
            }
            result.errorObj?.let { toast(it.msg) }
        }

        binding.btnAll.setOnClickListener(ViewClickListener(this, 11))
        binding.btnWithdrawal.setOnClickListener(ClickHandler(10, this))
        binding.btnRule.setOnClickListener(app.listeners.ClickHandler(5, this))

        // The account list loads on the activity's lifecycle scope, so the coroutine is cancelled
        // if the screen is destroyed first.
        lifecycleScope.launch { getAccountListCoroutine(viewModel.value) }
        // The wallet load runs alongside the account list; each result arrives through its own
        // observer, in whichever order they finish.
        walletViewModel.value.fetchWalletInfo()
    }

    private fun toast(msg: String?) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
