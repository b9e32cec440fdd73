/*
 * Sends a multipart form through VideoRepository.publishImage and posts the outcome to
 * viewModel.publishResult. PublishImageCoroutine wraps that call as a suspend (CoroutineScope) ->
 * Unit block, so a launcher can run it.
 */
package app.publish.coroutines

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import okhttp3.RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.repository.VideoRepository
import app.ui2.reportError

private suspend fun PublishCoroutine(
    partMap: Map<String, RequestBody>,
    viewModel: PublishViewModel
) {
    // A Success stores its data in publishResult. An Error goes to reportError with the same
    // result holder, an error UiResult, the raw result, a log message and a tag.
    when (val value = VideoRepository.publishImage(partMap)) {
        is NewResult.Success -> viewModel.publishResult.value = UiResult(success = value.data)
        is NewResult.Error -> reportError (
                viewModel.publishResult, UiResult(errorObj = value.errorObj), value,
                "publishImage net error", "HttpLoggingInterceptor"
            )
    }
}

/** [PublishCoroutine] as a launch block. */
class PublishImageCoroutine(
    private val partMap: Map<String, RequestBody>,
    private val viewModel: PublishViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each call sends the partMap given at construction, so invoking the block twice sends the
     * same parts twice.
     */
    override suspend fun invoke(scope: CoroutineScope) = PublishCoroutine(partMap, viewModel)
}
