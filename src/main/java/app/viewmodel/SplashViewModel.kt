/*
 * splashResult carries a UiResult whose success is a list of AgreementBean, and job keeps the
 * running load; JvmField exposes both to Java as plain fields.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AgreementBean
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job

/**
 * Holds the agreement documents that [SplashLoadCoroutine] loads, and the job loading them.
 */
class SplashViewModel : ViewModel() {
    @JvmField
    val splashResult = MutableLiveData<UiResult<List<AgreementBean>>>()

    @JvmField
    var job: Job? = null
}
