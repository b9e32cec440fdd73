package app.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import x8.d0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfigLoadCoroutine(private val viewModel: ConfigViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = VideoRepository.getAdStatus()
        if (result is NewResult.Success) {
            viewModel.configResult.value = UiResult(result.data)
        } else if (result is NewResult.Error) {
            // On error configResult is not updated, so observers keep their last value; the exception
            // goes to d0_2.r.
            d0_2.r("request ad status net error", "HttpLoggingInterceptor", result.errorObj.exception)
        }
    }
}
