/*
 * Loads one page of content for the label in classifyId and posts it to classifyList, sending
 * failures through reportError; each new fetch cancels the previous one, so only the latest
 * request can post.
 */
package discovery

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

class DiscoveryViewModel : ViewModel() {

    /**
     * Read inside each fetch, so set it before calling fetchClassifyList.
     */
    @JvmField var classifyId = 0 //标签的Id

    private var fetchJob: Job? = null //协程引用

    @JvmField val classifyList = MutableLiveData<UiResult<List<ClassifyContentBean>>>()

    fun fetchClassifyList(page: Int) {
        // Cancelling first keeps a slower earlier page from overwriting a newer result.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val result = VideoRepository.getClassifyList(classifyId, page)
            when (result) {
                is NewResult.Success ->
                    classifyList.value = UiResult(result.data)
                is NewResult.Error ->
                    classifyList.reportError(UiResult(errorObj = result.errorObj),
                        result,
                        "request content list error",
                        "HttpLoggingInterceptor"
                    )
            }
        }
    }
}
