/*
 * Runs the coin exchange request for the given amount and reports its outcome through the view
 * model's exchangeResult: success posts the returned data, and an error is handed to reportError.
 */
package app.exchange2

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

/**
 * 兑换金币的挂起调用辅助类
 */
internal class ExchangeCoinContinuation(
    private val amount: Int,
    private val viewModel: ExchangeViewModel
) {
    suspend operator fun invoke() {
        when(val result = VideoRepository.exchangeCoin(amount)) {
            is NewResult.Success -> {
                viewModel.exchangeResult.postValue(UiResult(success = result.data))
            }
            is NewResult.Error -> {
                // reportError receives the target LiveData, an error-only UiResult built
                // beforehand, the raw result, and a log message and tag.
                reportError(
                    viewModel.exchangeResult,
                    UiResult(errorObj = result.errorObj),
                    result,
                    "请求兑换金币接口出错", "HttpLoggingInterceptor")
            }
        }
    }
}
