/*
 * Holds the registration screen's request state. sendCode and register launch repository calls in
 * viewModelScope and turn each NewResult into a UiResult on a LiveData. checkCodeResult and
 * passwordResult are filled by the separate coroutine classes. Each launch is kept in its own Job
 * field so that a repeat call can cancel the earlier one.
 */
package app.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.UserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {
    var registerJob: Job? = null
    var codeJob: Job? = null
    var modifyPasswordJob: Job? = null
    var checkCodeJob: Job? = null
    val registerResult = MutableLiveData<UiResult<UserInfo>>()
    @JvmField val codeResult = MutableLiveData<UiResult<String>>()
    @JvmField val checkCodeResult = MutableLiveData<UiResult<String>>()
    @JvmField val passwordResult = MutableLiveData<UiResult<String>>()

    fun sendCode(mobile: String, event: String) {
        // Cancelling the previous job first means a repeat tap does not leave two requests both
        // writing to codeResult.
        codeJob?.cancel()
        codeJob = viewModelScope.launch {
            val result = VideoRepository.getVerificationCode(mobile, event)
            if (result is NewResult.Success) {
                codeResult.value = UiResult(success = result.data)
            } else if (result is NewResult.Error) {
                codeResult.value = UiResult(errorObj = result.errorObj)
            }
        }
    }

    fun register(mobile: String, password: String, code: String) {
        registerJob?.cancel()
        registerJob = viewModelScope.launch {
            // As with modifyPassword, the code is passed before the password here.
            val result = VideoRepository.register(mobile, code, password)
            if (result is NewResult.Success) {
                registerResult.value = UiResult(success = result.data)
            } else if (result is NewResult.Error) {
                registerResult.value = UiResult(errorObj = result.errorObj)
            }
        }
    }
}
