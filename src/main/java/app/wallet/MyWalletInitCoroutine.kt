package app.wallet

import androidx.lifecycle.whenStarted
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import wallet.WalletAdapter
import wallet.WithdrawalRecordViewModel

// Once the activity is started, every new page of wallet data is handed to the list adapter
suspend fun initData(activity: MyWalletActivity) {
    activity.whenStarted {
        // collectLatest cancels a still-running submitData as soon as newer data arrives.
        (activity.recordViewModel.value as WithdrawalRecordViewModel).items.collectLatest {
            (activity.walletAdapter.value as WalletAdapter).submitData(it)
        }
    }
}

/** [initData] as a launch block. */
class MyWalletInitCoroutine(private val activity: MyWalletActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initData(activity)
}
