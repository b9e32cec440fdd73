/*
 * Loads the user's liked posts from VideoRepository one page at a time and publishes each outcome
 * to result as a UiResult.
 */
package likelist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.ClassifyContentBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The posts the user liked, page by page, published to [result].
 */
class MyLikeListViewModel : ViewModel() {
    /**
     * The job of the latest load only; every call replaces it.
     */
    private var loadJob: Job? = null
    @JvmField val result = MutableLiveData<UiResult<List<ClassifyContentBean>>>()

    /** A new call cancels a load still running, so only the page asked for last is published. */
    fun load(page: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // viewModelScope runs on the main thread, so result.value is set directly rather than
            // posted. An Error is handed to reportError together with the error UiResult and the
            // raw response.
            when (val response = VideoRepository.getMyLike(page)) {
                is NewResult.Success -> result.value = UiResult(success = response.data)
                is NewResult.Error -> result.reportError(
                    UiResult(errorObj = response.errorObj),
                    response,
                    "请求我的点赞出错",
                    "HttpLoggingInterceptor"
                )
            }
        }
    }
}
