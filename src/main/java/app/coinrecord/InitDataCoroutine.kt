package app.coinrecord

import androidx.lifecycle.x
import com.sylavex.shotVideoProject.coinrecord.CoinRecordActivity
import y0.w1_2

// Collects the coin record pages and submits each one to the list adapter.
class InitDataCoroutine(private val activity: CoinRecordActivity) {
    suspend fun invokeSuspend() {
        x.c(activity) {
            collectCoins(activity)
        }
    }

    private suspend fun collectCoins(activity: CoinRecordActivity) {
        val viewModel = activity.viewModel.value as CoinRecordViewModel
        // Every page that pagingFlow emits is handed to the adapter, in the order it arrives.
        a0.b_2.e(viewModel.pagingFlow) {
            collectCoin(activity, it)
        }
    }

    private suspend fun collectCoin(activity: CoinRecordActivity, coin: w1_2) {
        // The cast assumes activity.adapter always holds a CoinRecordAdapter.
        val adapter = activity.adapter.value as CoinRecordAdapter
        adapter.e(coin)
    }
}
