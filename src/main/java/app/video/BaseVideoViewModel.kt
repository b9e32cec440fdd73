/*
 * Holds a coin request and a 15-second countdown for video screens. fetchCoin and collectFlow each
 * cancel their previous job before launching a new one in viewModelScope, so only the latest
 * request or countdown posts results. Both stop when the ViewModel is cleared.
 */
package app.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.launch

open class BaseVideoViewModel:ViewModel(){
    private var coinRequestJob: Job? = null
    private var countdownJob: Job? = null//倒计时任务（15秒）

    /**
     * Gets the coin data on success; on error, reportError receives this LiveData and a UiResult
     * with null data and the error object.
     */
    @JvmField val coinLiveData = MutableLiveData<UiResult<CoinBean>>()
    fun fetchCoin() {
        // Cancelling first stops a slow earlier response from overwriting a newer one.
        coinRequestJob?.cancel()
        coinRequestJob = viewModelScope.launch {
            val result = VideoRepository.getCoin()
            when (result) {
                is NewResult.Success -> {
                    coinLiveData.value = UiResult(result.data)
                }
                is NewResult.Error -> {
                    reportError(coinLiveData, UiResult(null,result.errorObj), result, "领取金币接口出错", "HttpLoggingInterceptor")
                }
            }
        }
    }

    companion object{
        /**
         * The companion can still reach the private countdownJob of the ViewModel passed in.
         */
        @JvmStatic
        fun collectFlow(viewModel: BaseVideoViewModel,onFinish: () -> Unit,onEmit: (Int) -> Unit){
            // 1. 先确保之前的监听任务停止（防止重复监听）
            viewModel.countdownJob?.cancel()
            // 2. 创建倒计时流
            val timerFlow = flow<Int> {
                // Emits 16 values, 15 down to 0, and waits one second after each, including 0, so
                // onFinish runs about 16 seconds after the start.
                for (i in 15 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }
            //开始监听
            viewModel.countdownJob= timerFlow
                .flowOn(Dispatchers.Main)
                .onCompletion { cause ->
                    // onCompletion also runs on cancellation (a new countdown starts or the scope
                    // is cleared); onFinish fires only when the countdown ran to its end.
                    if (cause == null) onFinish()
                }
                .onEach{value->
                    onEmit(value)
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
