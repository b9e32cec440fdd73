/*
 * Loads the account list from VideoRepository and posts it to accountListResult. On failure it
 * passes the error object, wrapped in a UiResult, to reportError.
 */
package withdrawal.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import withdrawal.viewmodel.WithdrawalViewModel

suspend fun getAccountListCoroutine(viewModel: WithdrawalViewModel){
    val result = VideoRepository.getAccountList()
    // A result that is neither Success nor Error posts nothing.
    if (result is NewResult.Success) {
        viewModel.accountListResult.postValue(UiResult(result.data))
    } else if (result is NewResult.Error) {
        reportError(viewModel.accountListResult, UiResult(errorObj = result.errorObj), result, "请求账户列表接口出错", "HttpLoggingInterceptor")
    }
}
