/*
 * Loads one page of a user's content in the view model's scope and exposes a LiveData for the
 * result; fetchUserContent does the loading and is given this view model.
 */
package app.mypost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.UserContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One page of a user's posts ("other") or videos ("video"), published to [uiResult].
 */
class MyPostViewModel : ViewModel() {
    private var loadJob: Job? = null
    @JvmField val uiResult = MutableLiveData<UiResult<UserContent>>()

    /** A new call cancels a load still running, so only the page asked for last is published. */
    fun loadContent(page: Int, userId: String, type: String) {
        loadJob?.cancel()
        // viewModelScope also cancels the job when the view model is cleared.
        loadJob = viewModelScope.launch {
            fetchUserContent(userId, page, type, this@MyPostViewModel)
        }
    }
}
