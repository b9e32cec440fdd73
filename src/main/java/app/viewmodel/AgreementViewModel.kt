package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AgreementBean
import com.sylavex.shotVideoProject.bean.UiResult

/**
 * Holds the agreement documents that [GetAgreementCoroutine] loads.
 */
class AgreementViewModel : ViewModel() {
    @JvmField
    val agreement = MutableLiveData<UiResult<List<AgreementBean>>>()
}
