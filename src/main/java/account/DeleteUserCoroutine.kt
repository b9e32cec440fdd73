package account

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * deleteUserResult is set through value, which LiveData allows only on the main thread, so call this
 * from a main-thread coroutine.
 */
suspend fun AccountViewModel.deleteUserCoroutine():Unit {
    val result = VideoRepository.deleteUser()
    if (result is NewResult.Success) {
        deleteUserResult.value = UiResult(result.data)
    } else if (result is NewResult.Error) {
        deleteUserResult.reportError(UiResult(errorObj = result.errorObj), result, "注销账户接口出错", "HttpLoggingInterceptor")
    }
}

/** [deleteUserCoroutine] as a launch block. */
class DeleteUserCoroutine(
    private val viewModel: AccountViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteUserCoroutine()
}
