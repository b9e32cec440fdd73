package app.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util.AppUtils

class ConfigLoadCoroutine(private val viewModel: ConfigViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val result = VideoRepository.getAdStatus()
        if (result is NewResult.Success) {
            viewModel.configResult.value = UiResult(result.data)
        } else if (result is NewResult.Error) {
            // On error configResult is not updated, so observers keep their last value; the exception
            // goes to AppUtils.logError.
            AppUtils.logError("request ad status net error", "HttpLoggingInterceptor", result.errorObj.exception)
        }
    }
}
