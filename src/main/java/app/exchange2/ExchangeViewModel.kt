/*
 * View model for the coin exchange screen. The exchange call builds an ExchangeCoinContinuation
 * bound to this model and runs it in the caller's coroutine; exchangeResult carries its outcome.
 */
package app.exchange2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job

/**
 * The coin exchange screen's view model.
 */
class ExchangeViewModel : ViewModel() {
    /** The running exchange request. */
    var exchangeJob: Job? = null

    @JvmField
    val exchangeResult = MutableLiveData<UiResult<String>>()

    /** Exchanges amount coins; the outcome goes to [exchangeResult]. */
    suspend fun exchange(amount: Int) = ExchangeCoinContinuation(amount, this)()
}
