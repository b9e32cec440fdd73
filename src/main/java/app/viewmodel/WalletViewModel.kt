/*
 * Fetches wallet information and exposes it through walletResult as a UiResult carrying either a
 * WalletBean or an error object; it has no loading flag because it extends plain ViewModel.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.WalletBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletViewModel : ViewModel() {

    private var walletJob: Job? = null
    @JvmField val walletResult = MutableLiveData<UiResult<WalletBean>>()

    fun fetchWalletInfo() {
        // Only the newest fetch is kept: an earlier call still waiting on the repository is
        // cancelled and posts nothing.
        walletJob?.cancel()
        walletJob = viewModelScope.launch {
            when (val result = VideoRepository.getWalletInfo()) {
                is NewResult.Success -> {
                    walletResult.value = UiResult(success = result.data)
                }
                is NewResult.Error -> {
                    walletResult.reportError(UiResult(errorObj = result.errorObj), result, "请求钱包接口出错", "HttpLoggingInterceptor")
                }
            }
        }
    }
}
