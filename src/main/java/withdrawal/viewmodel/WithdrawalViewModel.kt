/*
 * Holds the withdrawal screen's state: a job reference for the running request and two LiveData
 * results. This class never assigns any of them, so callers set the job and post the results.
 */
package withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.AccountBean
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job

/**
 * The withdrawal screen's view model: the accounts to withdraw to, and the withdrawal result.
 */
class WithdrawalViewModel : ViewModel() {
    /** The running withdrawal request. */
    @JvmField
    var withdrawJob: Job? = null

    @JvmField
    val withdrawalResult = MutableLiveData<UiResult<String>>()

    @JvmField
    val accountListResult = MutableLiveData<UiResult<List<AccountBean>>>()
}
