package app.wallet

import androidx.lifecycle.whenStarted
import com.sylavex.shotVideoProject.mywallet.MyWalletActivity
import kotlinx.coroutines.flow.collectLatest

// Once the activity is started, every new page of wallet data is handed to the list adapter
suspend fun initData(activity: MyWalletActivity) {
    activity.whenStarted {
        // collectLatest cancels a still-running submitData as soon as newer data arrives.
        activity.walletViewModel.value.items.collectLatest {
            activity.walletAdapter.value.submitData(it)
        }
    }
}
