/*
 * Writes the wallet result into MyWalletBinding. On success the money text is shown as is, and the
 * total withdrawn is formatted into the total_withdrawal string resource. Any error shows a short
 * Toast.
 */
package wallet

import android.widget.Toast
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.WalletBean
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import databinding.MyWalletBinding

/**
 * The wallet info on the wallet screen: the money available and the total withdrawn; an error
 * shows its message.
 */
class WalletResultCallback(private val activity: MyWalletActivity) : (UiResult<WalletBean>) -> Unit {
    override fun invoke(result: UiResult<WalletBean>) {
        val binding = activity.binding as MyWalletBinding
        result.success?.let {
            binding.moneyUse.text = it.money
            // totalwithdoaw is converted with toString before it fills the format argument of the
            // resource string.
            binding.totalWithdrawal.text = activity.getString(R.string.total_withdrawal, it.totalwithdoaw.toString())
        }
        result.errorObj?.let { Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show() }
    }
}
