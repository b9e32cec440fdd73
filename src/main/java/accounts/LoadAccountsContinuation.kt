/*
 * Coroutine body that requests the account list from VideoRepository and publishes it on the view
 * model's accountsResult. A Success is wrapped as UiResult data. An Error goes to reportError with
 * an error-only UiResult, the raw result, a log message and a tag.
 */
package accounts

import app.repository.VideoRepository
import app.ui2.AccountViewModel
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the bound accounts into accountsResult; a failure is passed on there through reportError.
 */
class LoadAccountsContinuation(
    private val viewModel: AccountViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting accountsResult.value directly requires the main thread, so this body must run
        // there.
        when (val result = VideoRepository.getAccountList()) {
            is NewResult.Success -> viewModel.accountsResult.value = UiResult(result.data)
            is NewResult.Error -> reportError(
                viewModel.accountsResult, UiResult(errorObj = result.errorObj), result,
                "请求账户列表接口出错", "HttpLoggingInterceptor"
            )
        }
    }
}
