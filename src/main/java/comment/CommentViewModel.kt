/*
 * Holds the LiveData behind my comments. loadPage runs VideoRepository.getMyComment on
 * viewModelScope and publishes either the success list or, through reportError, an error into
 * comments. The content-fetch state (contentJob, contentLoading, contentResult) is exposed as
 * public fields, which FetchCommentContentBlock writes. All jobs end with the view model's scope.
 */
package comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.CommentBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The user's own comments, page by page ([comments]), and the post a tapped comment belongs to
 * ([contentResult], fetched by [FetchCommentContentBlock] while [contentLoading] is true).
 */
class CommentViewModel : ViewModel() {
    private var loadJob: Job? = null
    @JvmField var contentJob: Job? = null
    @JvmField val comments = MutableLiveData<UiResult<List<CommentBean>>>()
    @JvmField val contentLoading = MutableLiveData<Boolean>()
    @JvmField val contentResult = MutableLiveData<UiResult<ClassifyContentBean>>()

    /** A new call cancels a load still running, so only the page asked for last is published. */
    fun loadPage(page: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // reportError receives the error UiResult together with the raw result, a message and
            // a tag.
            when (val result = VideoRepository.getMyComment(page)) {
                is NewResult.Success -> comments.value = UiResult(success = result.data)
                is NewResult.Error -> comments.reportError(
                    UiResult(errorObj = result.errorObj),
                    result,
                    "请求我的评论出错",
                    "HttpLoggingInterceptor"
                )
            }
        }
    }
}
