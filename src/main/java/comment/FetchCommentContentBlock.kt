/*
 * A suspend lambda written as a class. invoke fetches the post with contentId from VideoRepository
 * and publishes it, or its error through reportError, into the view model's contentResult. It then
 * sets contentLoading to false. Only the content id and the view model are kept.
 */
package comment

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of a comment row tap: fetches the post the comment was written on (the row passes
 * its content id) into [CommentViewModel.contentResult], then clears [CommentViewModel.contentLoading].
 */
class FetchCommentContentBlock(
    private val contentId: Int,
    private val viewModel: CommentViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = VideoRepository.getContent(contentId)) {
            is NewResult.Success -> viewModel.contentResult.value = UiResult(success = result.data)
            is NewResult.Error -> viewModel.contentResult.reportError(
                UiResult(errorObj = result.errorObj),
                result,
                "请求内容详情出错",
                "HttpLoggingInterceptor"
            )
        }
        // Set after either branch, so the loading state ends whether the fetch succeeded or
        // failed.
        viewModel.contentLoading.value = false
    }
}
