/*
 * Fetches the agreement list from VideoRepository when run as a launch block for SplashViewModel,
 * and publishes the outcome to splashResult.
 */
package app.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SplashLoadCoroutine(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the repository returns a NewResult; a result that is neither Success nor
        // Error falls through both branches and publishes nothing.
        val result = VideoRepository.getAgreement()
        if (result is NewResult.Success) {
            // Assigning value needs the main thread, so the launching scope must dispatch there.
            viewModel.splashResult.value = UiResult(result.data)
        } else if (result is NewResult.Error) {
            // On failure the LiveData receives a UiResult with null data that carries errorObj,
            // and reportError is also given the raw result.
            reportError(
                viewModel.splashResult,
                UiResult(null, result.errorObj),
                result,
                "获取协议接口出错",
                "HttpLoggingInterceptor"
            )
        }
    }
}
