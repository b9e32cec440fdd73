/*
 * Both fields are JvmField, so Java code reads and assigns them directly. job lets a caller cancel
 * a running load, or check it before starting another.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AdStatus
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job

/**
 * Holds the ad status that [ConfigLoadCoroutine] loads, and the job loading it.
 */
class ConfigViewModel : ViewModel() {
    @JvmField
    val configResult = MutableLiveData<UiResult<AdStatus>>()

    @JvmField
    var job: Job? = null
}
