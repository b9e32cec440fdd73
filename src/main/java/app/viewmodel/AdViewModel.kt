package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AdStatus
import com.sylavex.shotVideoProject.bean.UiResult

/**
 * Holds the ad status that [GetAdStatusCoroutine] loads.
 */
class AdViewModel : ViewModel() {
    @JvmField
    val adStatus = MutableLiveData<UiResult<AdStatus>>()
}
