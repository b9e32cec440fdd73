/*
 * Logs in through VideoRepository with a phone number and password and posts the outcome to
 * loginResult. LoginCoroutine holds the credentials so the call can run as a suspend
 * (CoroutineScope) -> Unit block.
 */
package login.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.CoroutineScope

suspend fun loginCoroutine(phoneNumber: String, password: String, viewModel: LoginViewModel){
    val result = VideoRepository.login(phoneNumber, password)
    if (result is NewResult.Success) {
        viewModel.loginResult.postValue(UiResult(result.data))
    } else if (result is NewResult.Error) {
        // Unlike the other calls, an error is posted directly to loginResult, with no reportError
        // step.
        viewModel.loginResult.postValue(UiResult(errorObj = result.errorObj))
    }
}

/** [loginCoroutine] as a launch block. */
class LoginCoroutine(
    private val phoneNumber: String,
    private val password: String,
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginCoroutine(phoneNumber, password, viewModel)
}
