/*
 * Deletes a piece of content by id and reports the outcome through deleteResult. A Success result
 * is wrapped as UiResult data, and an Error result has its errorObj passed to reportError along
 * with a log message. No loading flag is set here.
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

class DeleteContentViewModel : BaseViewModel() {
    private var deleteJob: Job? = null
    @JvmField val deleteResult = MutableLiveData<UiResult<String>>()

    fun deleteContent(contentId: Int) {
        // A new call cancels the pending job, so only the latest call can post to deleteResult.
        deleteJob?.cancel()
        deleteJob = viewModelScope.launch {
            val result = VideoRepository.deleteContent(contentId)
            if (result is NewResult.Success) {
                deleteResult.value = UiResult(result.data)
            } else if (result is NewResult.Error) {
                reportError(
                    deleteResult,
                    UiResult(null, result.errorObj),
                    result,
                    "request delete content error",
                    "HttpLoggingInterceptor"
                )
            }
        }
    }
}
