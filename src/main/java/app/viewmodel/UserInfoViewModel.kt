/*
 * Loads the current user's details and exposes them as a UiResult through userInfoResult. It
 * extends plain ViewModel, so unlike the BaseViewModel subclasses it has no loading flag to
 * toggle.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.UserDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserInfoViewModel : ViewModel() {

    private var userInfoJob: Job? = null
    @JvmField val userInfoResult = MutableLiveData<UiResult<UserDetail>>()

    fun fetchUserInfo() {
        // Repeated calls cancel the pending fetch, so a stale response cannot overwrite a newer
        // one in userInfoResult.
        userInfoJob?.cancel()
        userInfoJob = viewModelScope.launch {
            when (val result = VideoRepository.getUserInfo()) {
                is NewResult.Success -> {
                    userInfoResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    userInfoResult.reportError(UiResult(errorObj = result.errorObj), result, "请求用户信息接口出错", "HttpLoggingInterceptor")
                }
            }
        }
    }

}
