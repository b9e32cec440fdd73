/*
 * auth cancels any running submission and launches a new one in viewModelScope. The repository's
 * NewResult is then routed to one of two LiveData fields. An error is first logged with its
 * exception, and only then is its whole ErrorObj published, message included.
 */
package auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.ErrorObj
import com.sylavex.shotVideoProject.bean.NewResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.AppUtils
/**
 * Real-name authentication: sends the name and ID card number to the server. A success goes to
 * authResult, a failure to authError.
 */
class RealAuthViewModel : ViewModel() {
    /**
     * Holds only the latest launch, so a cancel reaches the request still in flight.
     */
    private var authJob: Job? = null
    @JvmField val authResult = MutableLiveData<String>()
    @JvmField val authError = MutableLiveData<ErrorObj>()

    fun auth(name: String, idNo: String) {
        // Only the latest submission is kept running.
        authJob?.cancel()
        // viewModelScope runs on the main dispatcher, so setting value inside is allowed, and
        // clearing the view model cancels the request.
        authJob = viewModelScope.launch {
            when (val result = VideoRepository.userAuth(name, idNo)) {
                is NewResult.Success -> authResult.value = result.data
                is NewResult.Error -> {
                    AppUtils.logError("实名认证接口出错", "HttpLoggingInterceptor", result.errorObj.exception)
                    authError.value = result.errorObj
                }
            }
        }
    }
}
