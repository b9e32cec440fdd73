/*
 * Loads the detail entries for the message type held in messageType and publishes them on
 * detailLiveData. messageType must be set before getMessageDetail runs; otherwise the repository
 * is queried with -1000. Successes are assigned directly, and errors go through reportError.
 */
package message.detail

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository
import app.ui2.reportError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.MessageDetail

class MessageViewModel : ViewModel() {

    /** The message type whose details are loaded; MessageActivity sets it from its intent. */
    @JvmField
    var messageType = -1000

    @JvmField
    val detailLiveData = MutableLiveData<UiResult<List<MessageDetail>>>()

    suspend fun getMessageDetail() {
        when (val result = VideoRepository.getMessageDetail(messageType)) {
            is NewResult.Success -> {
                                      detailLiveData.value = UiResult(result.data)
                                     }
            is NewResult.Error -> {
                                   // Unlike the success branch, the error is not assigned here; it
                                   // is passed to reportError with the raw result, a log message
                                   // and a tag.
                                   detailLiveData.reportError(UiResult(errorObj = result.errorObj),result,"请求消息详情接口出错", "HttpLoggingInterceptor")
                                  }
        }
    }
}
