/*
 * Sends a like for a post and publishes the outcome through likeResult, raising the inherited
 * loading flag while the request runs.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.listener.BaseViewModel
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LikeViewModel : BaseViewModel() {

    private var likeJob: Job? = null
    @JvmField val likeResult = MutableLiveData<UiResult<String>>()

    fun doLike(postId: Int) {
        loading.value = true

        // A second tap cancels the earlier request, which then skips its loading reset; this job's
        // reset at the end covers it.
        likeJob?.cancel()
        likeJob = viewModelScope.launch {
            when (val result = VideoRepository.doLike(postId)) {
                is NewResult.Success -> {
                    likeResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    likeResult.reportError(UiResult(errorObj = result.errorObj), result, "点赞接口出错", "HttpLoggingInterceptor")
                }
            }

            loading.value = false
        }
    }
}
