package app.publish.coroutines

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import okhttp3.RequestBody
import app.repository.VideoRepository
import app.ui2.reportError

/**
 * Publishes the multipart fields and reports the outcome, success or error, through
 * viewModel.videoPublishResult.
 */
private suspend fun PublishVideoCoroutine(
    partMap: Map<String, RequestBody>,
    viewModel: PublishViewModel
) {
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
