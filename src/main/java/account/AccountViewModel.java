package account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.Job;

/**
 * Holds the running logout job and two UiResult<String> holders. The job is assigned from outside.
 */
public final class AccountViewModel extends ViewModel {
    public Job logoutJob;
    public final MutableLiveData<UiResult<String>> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<UiResult<String>> deleteUserResult = new MutableLiveData<>();
}
