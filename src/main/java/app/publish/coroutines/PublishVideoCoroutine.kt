/*
 * Publishes a video's multipart form and posts the outcome to viewModel.videoPublishResult,
 * wrapped as a suspend (CoroutineScope) -> Unit block for a launcher.
 */
package app.publish.coroutines

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import okhttp3.RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.repository.VideoRepository
import app.ui2.reportError

private suspend fun PublishVideoCoroutine(
    partMap: Map<String, RequestBody>,
    viewModel: PublishViewModel
) {
    // This calls VideoRepository.publishImage, the same call the image publish uses. Only the
    // target field, videoPublishResult, and the log message differ.
    when (val value = VideoRepository.publishImage(partMap)) {
        is NewResult.Success -> viewModel.videoPublishResult.value = UiResult(
            success = value.data
        )
        is NewResult.Error -> reportError(
            viewModel.videoPublishResult, UiResult(errorObj = value.errorObj), value,
            "publishVideo net error", "HttpLoggingInterceptor"
        )
    }
}

/** The function [PublishVideoCoroutine] as a launch block. */
class PublishVideoCoroutine(
    private val partMap: Map<String, RequestBody>,
    private val viewModel: PublishViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation sends the partMap captured at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = PublishVideoCoroutine(partMap, viewModel)
}
