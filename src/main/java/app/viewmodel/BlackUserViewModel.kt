/*
 * Blocks a user through the repository and reports the outcome to the UI. blackUser raises the
 * shared loading flag, cancels any earlier request, and then, in viewModelScope, either posts the
 * success data to blackUserResult or passes the error to reportError, clearing loading afterwards.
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

class BlackUserViewModel : BaseViewModel() {
    private var blackUserJob: Job? = null
    @JvmField val blackUserResult = MutableLiveData<UiResult<String>>()

    fun blackUser(userId: Int) {
        loading.value = true
        // Only the newest request may post a result. A cancelled job stops before it clears
        // loading, and the new job clears it instead.
        blackUserJob?.cancel()
        blackUserJob = viewModelScope.launch {
            val result = VideoRepository.blackUser(userId)
            if (result is NewResult.Success) {
                blackUserResult.value = UiResult(result.data)
            } else if (result is NewResult.Error) {
                reportError(
                    blackUserResult,
                    UiResult(null, result.errorObj),
                    result,
                    "拉黑接口出错",
                    "HttpLoggingInterceptor"
                )
            }
            loading.value = false
        }
    }

}
