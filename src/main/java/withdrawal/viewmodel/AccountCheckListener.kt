package withdrawal.viewmodel

import android.widget.CheckBox
import android.widget.CompoundButton
import com.sylavex.shotVideoProject.bean.AccountBean
import com.sylavex.shotVideoProject.withdrawal.WithdrawalActivity
import app.util.AppUtils
/**
 * 账户勾选变化监听
 */
class AccountCheckListener(
    val account: AccountBean,
    val checkState: AccountCheckState
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            AppUtils.logDebug("data ${account.id}, select: true")
            // Selection is kept in one shared static field, so one choice holds across every
            // account row.
            // The old box is unchecked first (its listener clears the selection), then the new
            // account is stored.
            if (checkState.lastChecked != buttonView) {
                checkState.lastChecked?.isChecked = false
                checkState.lastChecked = buttonView as CheckBox //选择新的上一次勾选项
            }
            account.select = 1
            WithdrawalActivity.selectedAccount = account.id
        } else {
            // Only the tracked box clears the shared selection; unchecking any other box leaves it
            // unchanged.
            if (checkState.lastChecked === buttonView) {
                WithdrawalActivity.selectedAccount = -1
            }
            AppUtils.logDebug("data ${account.id}, select: false")
            account.select = 0
        }
    }
}
