/*
 * Binds a payout account through VideoRepository and posts the outcome to bindResult, which the
 * screen observes. On success the returned data is wrapped in a UiResult. Errors go to reportError
 * together with a UiResult that carries the error object.
 */
package app.ui.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BindAccountViewModel : ViewModel() {

    @JvmField val bindResult = MutableLiveData<UiResult<String>>()

    private var job: Job? = null


    fun bindAccount(type: String, account: String, name: String) {
        // Only the latest bind request is kept running
        job?.cancel()
        job = viewModelScope.launch {

            // Result types other than Success and Error leave bindResult unchanged.
            when (val result = VideoRepository.addAccount(type, account, name)) {
                is NewResult.Success -> {
                    bindResult.value =
                        UiResult(result.data)
                }

                is NewResult.Error -> {
                    reportError(
                        bindResult,
                        UiResult(null, result.errorObj),
                        result,
                        "绑定微信账号接口出错",
                        "HttpLoggingInterceptor"
                    )
                }

                else -> {
                    // No operation needed for other cases
                }
            }
        }
    }
}
