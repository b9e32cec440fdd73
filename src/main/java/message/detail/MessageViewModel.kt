package message.detail

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository
import app.ui2.reportError

class MessageViewModel {

    suspend fun getMessageDetail() {
        when (val result = VideoRepository.getMessageDetail(messageId)) {
            is NewResult.Success -> {
                                      detailLiveData.value = UiResult(result.data)
                                     }
            is NewResult.Error -> {
                                   // Errors go through reportError with the raw result plus a log
                                   // message and tag, not a plain value assignment.
                                   detailLiveData.reportError(UiResult(errorObj = result.errorObj),result,"请求消息详情接口出错", "HttpLoggingInterceptor")
                                  }
        }
    }
}
