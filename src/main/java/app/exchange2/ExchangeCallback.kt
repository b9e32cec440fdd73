/*
 * Observer for the coin exchange result on ExchangeActivity. It reads the activity's binding and
 * wallet view model to reset the input and reload the wallet.
 */
package app.exchange2

import android.widget.Toast
import app.ui.binding.ExchangeBinding
import app.viewmodel.WalletViewModel
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.exchange.ExchangeActivity

/**
 * The exchange result: a success toast, then the input is cleared and the wallet reloaded so
 * the balance shows the exchange; an error shows its message.
 */
class ExchangeCallback(private val activity: ExchangeActivity) : (UiResult<String>) -> Unit {
    override fun invoke(result: UiResult<String>) {
        // Only whether success is null matters; its text is not shown.
        result.success?.let {
            Toast.makeText(activity, activity.getString(R.string.success), Toast.LENGTH_SHORT).show()
            (activity.binding as ExchangeBinding).inputCoinEdit.setText("")
            (activity.walletViewModel.value as WalletViewModel).fetchWalletInfo()
        }
        // Checked separately from success, so a result carrying both shows two toasts.
        result.errorObj?.let { Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show() }
    }
}
