/*
 * Observer for wallet info on ExchangeActivity. It writes the coin balance and total exchanged
 * into the activity's ExchangeBinding, or shows the error as a toast.
 */
package app.exchange2

import android.widget.Toast
import app.ui.binding.ExchangeBinding
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.WalletBean
import com.sylavex.shotVideoProject.exchange.ExchangeActivity

/**
 * The wallet info on the exchange screen: the coins available (whole coins, as the amount input
 * takes them) and the total exchanged; an error shows its message.
 */
class WalletCallback(private val activity: ExchangeActivity) : (UiResult<WalletBean>) -> Unit {
    override fun invoke(result: UiResult<WalletBean>) {
        // activity.binding must be an ExchangeBinding here, or the cast throws.
        val binding = activity.binding as ExchangeBinding
        result.success?.let {
            // toInt() drops the fraction, so a balance of 99.5 shows as 99.
            binding.coinNum.text = it.coin.toInt().toString()
            // The truncated total is passed as a string argument to the total_exchange format.
            binding.totalWithdrawal.text = activity.getString(R.string.total_exchange, it.totalcoin.toInt().toString())
        }
        result.errorObj?.let { Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show() }
    }
}
