/*
 * Asks VideoRepository for the message types and publishes the outcome on resultLiveData as a
 * UiResult holding either the data or the error object. getMessageType suspends, so it runs inside
 * a coroutine such as loadJob. It assigns LiveData.value directly, so it has to resume on the main
 * thread.
 */
package app.message

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.MessageType
import kotlinx.coroutines.Job

class MessageListViewModel : ViewModel() {
    /**
     * Replaced by MessageListFragment.setupViews, which first cancels the previous job.
     */
    @JvmField
    var loadJob: Job? = null

    @JvmField
    val resultLiveData = MutableLiveData<UiResult<List<MessageType>>>()

    suspend fun getMessageType(){
        // Both branches overwrite the previous value, so observers only ever see the latest
        // result, whether success or error.
        when(val result= VideoRepository.getMessageType()){
            is NewResult.Success -> {
                                      resultLiveData.value= UiResult(result.data)
                                     }
            is NewResult.Error ->{
                                  resultLiveData.value= UiResult(errorObj = result.errorObj)
                                 }
        }
    }
}
