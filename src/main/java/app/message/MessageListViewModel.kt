package app.message

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository

class MessageListViewModel  {

    suspend fun getMessageType(){
        when(val result= VideoRepository.getMessageType()){
            is NewResult.Success -> {
                                      // Success and error both land in resultLiveData; an error is
                                      // passed as errorObj instead of data.
                                      resultLiveData.value= UiResult(result.data)
                                     }
            is NewResult.Error ->{
                                  resultLiveData.value= UiResult(errorObj = result.errorObj)
                                 }
        }
    }
}
