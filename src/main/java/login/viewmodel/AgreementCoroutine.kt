/*
 * Fetches the agreement from VideoRepository and publishes it on the view model's agreementResult.
 * On success it posts a UiResult wrapping the data, and on error it passes the error object to
 * reportError. AgreementCoroutine wraps the call as a suspend block.
 */
package login.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun agreementCoroutine(viewModel: LoginViewModel){
    val result = VideoRepository.getAgreement()
    if (result is NewResult.Success) {
        viewModel.agreementResult.postValue(UiResult(result.data))
    } else if (result is NewResult.Error) {
        reportError(viewModel.agreementResult, UiResult(errorObj = result.errorObj), result, "获取协议接口出错", "HttpLoggingInterceptor")
    }
}

/** [agreementCoroutine] as a launch block. */
class AgreementCoroutine(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the call runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = agreementCoroutine(viewModel)
}
