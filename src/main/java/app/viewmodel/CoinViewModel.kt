/*
 * Drives a coin-claiming screen. getCoin fetches coin data from the repository and posts it to
 * coinResult, or hands errors to reportError, while countDownCoroutines runs a sixteen-tick
 * countdown whose callbacks run in viewModelScope. Each method cancels its own previous job first,
 * so repeated calls keep at most one request and one countdown alive, and startCountDown exposes
 * the countdown to Java callers.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listener.BaseViewModel
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.CoinBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CoinViewModel : BaseViewModel() {
    private var getCoinJob: Job? = null
    private var countDownJob: Job? = null
    @JvmField val coinResult = MutableLiveData<UiResult<CoinBean>>()

    // Emits 15 down to 0, one value per second, on the main dispatcher
    fun countDownCoroutines(start: () -> Unit, count: (leftTime: Int) -> Unit) {
        // Cancelling the old countdown still triggers its onCompletion, so start is also invoked
        // for the timer being replaced.
        countDownJob?.cancel()
        countDownJob = flow {
            for (i in 15 downTo 0) {
                emit(i)
                // A delay follows every emit, including 0, so count receives 15 at about 0s and 0
                // at about 15s, and start runs at about 16s.
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onCompletion { start.invoke() }
            .onEach { count.invoke(it) }
            .launchIn(viewModelScope)
    }

    companion object {
        /** [countDownCoroutines] in the static form Java callers use. */
        @JvmStatic
        fun startCountDown(viewModel: CoinViewModel, start: () -> Unit, count: (leftTime: Int) -> Unit) =
            viewModel.countDownCoroutines(start, count)
    }

    fun getCoin() {
        getCoinJob?.cancel()
        getCoinJob = viewModelScope.launch {
            val result = VideoRepository.getCoin()
            if (result is NewResult.Success) {
                coinResult.value = UiResult(result.data)
            } else if (result is NewResult.Error) {
                reportError(
                    coinResult,
                    UiResult(null, result.errorObj),
                    result,
                    "领取金币接口出错",
                    "HttpLoggingInterceptor"
                )
            }
        }
    }
}
