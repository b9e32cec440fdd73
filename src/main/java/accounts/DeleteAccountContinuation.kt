/*
 * Coroutine body that asks VideoRepository to delete the account with the bound id and publishes
 * the outcome on the view model's deleteResult. A Success wraps its data in a UiResult. An Error
 * goes to reportError together with an error-only UiResult, the raw result, a log message and a
 * tag.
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
 * Deletes the bound account id; the outcome goes to deleteResult.
 */
class DeleteAccountContinuation(
    private val id: Int,
    private val viewModel: AccountViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting LiveData.value directly is only allowed on the main thread, so this body must
        // run on it.
        when (val result = VideoRepository.deleteAccount(id)) {
            is NewResult.Success -> viewModel.deleteResult.value = UiResult(result.data)
            is NewResult.Error -> reportError(
                viewModel.deleteResult, UiResult(errorObj = result.errorObj), result,
                "删除账户接口出错", "HttpLoggingInterceptor"
            )
        }
    }
}
