/*
 * Backs a comment screen with three separate network calls (fetch a page, add, delete), each
 * launched in viewModelScope and published through its own LiveData as a UiResult holding either
 * the data or an error object. Each kind of call keeps its own Job, so repeating a call cancels
 * the same kind still in flight, while calls of different kinds run side by side. Add and delete
 * both clear the inherited loading flag once their result is posted; only delete sets it first.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listener.BaseViewModel
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.CommentBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscoveryCommentViewModel : BaseViewModel() {

    private var getCommentJob: Job? = null
    var addCommentJob: Job? = null
    private var deleteCommentJob: Job? = null
    val commentsResult = MutableLiveData<UiResult<List<CommentBean>>>()
    val addCommentResult = MutableLiveData<UiResult<String>>()
    val deleteCommentResult = MutableLiveData<UiResult<String>>()

    fun getComment(postId: Int, page: Int) {
        // Cancelling first means only the latest request posts: calling getComment(7, 1) then
        // getComment(7, 2) before the first returns leaves only page 2 in commentsResult.
        getCommentJob?.cancel()
        getCommentJob = viewModelScope.launch {
            when (val result = VideoRepository.getComment(postId, page)) {
                is NewResult.Success -> {
                    // viewModelScope runs on the main thread, so setting value directly rather
                    // than calling postValue is allowed here.
                    commentsResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    commentsResult.reportError(
                        UiResult(errorObj = result.errorObj),
                        result,
                        "请求评论列表出错",
                        "HttpLoggingInterceptor"
                    )
                }
            }
        }
    }

    fun addComment(postId: Int, content: String) {
        addCommentJob?.cancel()
        addCommentJob = viewModelScope.launch {
            when (val result = VideoRepository.addComment(postId, content)) {
                is NewResult.Success -> {
                    addCommentResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    addCommentResult.reportError(
                        UiResult(errorObj = result.errorObj),
                        result,
                        "添加评论接口出错",
                        "HttpLoggingInterceptor"
                    )
                }
            }
            loading.value = false
        }
    }

    fun deleteComment(postId: Int, commentId: Int) {
        loading.value = true
        // loading is set before the old job is cancelled; the cancelled job never reaches its own
        // reset, so this new job's reset at the end is what clears it.
        deleteCommentJob?.cancel()
        deleteCommentJob = viewModelScope.launch {
            when (val result = VideoRepository.deleteComment(postId, commentId)) {
                is NewResult.Success -> {
                    deleteCommentResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    deleteCommentResult.reportError(
                        UiResult(errorObj = result.errorObj),
                        result,
                        "删除评论接口出错",
                        "HttpLoggingInterceptor"
                    )
                }
            }
            loading.value = false
        }
    }

}
