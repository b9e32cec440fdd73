package account

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * logoutResult is set through value, which LiveData allows only on the main thread, so call this
 * from a main-thread coroutine.
 */
suspend fun AccountViewModel.logoutCoroutine() {
    val result = VideoRepository.logout()
    if (result is NewResult.Success) {
        logoutResult.value = UiResult(result.data)
    } else if (result is NewResult.Error) {
        logoutResult.reportError(UiResult(errorObj = result.errorObj), result,"退出登录接口出错", "HttpLoggingInterceptor")
    }
}

/** [logoutCoroutine] as a launch block. */
class LogoutCoroutine(
    private val viewModel: AccountViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutCoroutine()
}
