/*
 * Calls VideoRepository.addComment and maps its NewResult. A success puts the data into a
 * UiResult's success. An error goes to reportError together with a UiResult holding errorObj, the
 * raw result, a label and a log tag.
 */
package app.viewmodel

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the comment text to the content id as a launch block: the outcome goes to addCommentResult,
 * and loading is cleared after either.
 */
class AddCommentContinuation(
    private val contentId: Int,
    private val text: String,
    private val viewModel: DiscoveryCommentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = VideoRepository.addComment(contentId, text)) {
            is NewResult.Success -> viewModel.addCommentResult.value = UiResult(success = result.data)
            is NewResult.Error -> viewModel.addCommentResult.reportError(
                UiResult(errorObj = result.errorObj), result, "添加评论接口出错", "HttpLoggingInterceptor"
            )
        }
        // The LiveData values are set directly through value, which must run on the main thread,
        // so the launching scope must dispatch there.
        viewModel.loading.value = false
    }
}
