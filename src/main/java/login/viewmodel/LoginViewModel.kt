/*
 * Holds the login screen's login and agreement outcomes as LiveData, which outlive configuration
 * changes, along with the jobs of those requests. The four fields are plain public state: this
 * class launches, cancels and fills nothing itself, so whatever starts a request keeps its job
 * here.
 */
package login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AgreementBean
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.UserInfo
import kotlinx.coroutines.Job

/**
 * The login screen's view model: the login and agreement results, and the jobs that load them.
 */
class LoginViewModel : ViewModel() {
    @JvmField
    val loginResult = MutableLiveData<UiResult<UserInfo>>()

    @JvmField
    val agreementResult = MutableLiveData<UiResult<List<AgreementBean>>>()

    /** The running login request. */
    @JvmField
    var loginJob: Job? = null

    /** The running agreement request. */
    @JvmField
    var agreementJob: Job? = null
}
