/*
 * Keeps account-screen state in a ViewModel: LiveData for the loaded account list and LiveData for
 * the delete outcome, both wrapped in UiResult, plus two mutable Job fields.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylavex.shotVideoProject.bean.AccountBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.Job;

import java.util.List;

public final class AccountViewModel extends ViewModel {
    public final MutableLiveData<UiResult<List<AccountBean>>> accountsResult = new MutableLiveData<>();
    public Job deleteJob;
    public final MutableLiveData<UiResult<String>> deleteResult = new MutableLiveData<>();
    public Job loadJob;
}
