/*
 * Feeds coin records into CoinRecordActivity's list. invokeSuspend waits with whenStarted until
 * the activity is at least started, then collectCoins collects the view model's pagingFlow, and
 * submitPage passes each emitted PagingData to the activity's adapter. The class is a suspend
 * function of CoroutineScope, so it can be handed to a coroutine launch.
 */
package app.coinrecord

import androidx.lifecycle.whenStarted
import androidx.paging.PagingData
import com.sylavex.shotVideoProject.bean.CoinRecord
import com.sylavex.shotVideoProject.coinrecord.CoinRecordActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util.AppUtils

// Collects the coin record pages and submits each one to the list adapter.
class InitDataCoroutine(private val activity: CoinRecordActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // whenStarted suspends the block while the lifecycle is below STARTED and cancels it when
        // the lifecycle is destroyed.
        activity.whenStarted {
            collectCoins(activity)
        }
    }

    private suspend fun collectCoins(activity: CoinRecordActivity) {
        val viewModel = activity.viewModel.value as CoinRecordViewModel
        // collectLatest cancels the running submitPage when a newer PagingData arrives, so only
        // the latest page source stays attached to the adapter.
        AppUtils.collectLatest(viewModel.pagingFlow) {
            submitPage(activity, it)
        }
    }

    private suspend fun submitPage(activity: CoinRecordActivity, page: PagingData<CoinRecord>) {
        val adapter = activity.adapter.value as CoinRecordAdapter
        adapter.submitData(page)
    }
}
