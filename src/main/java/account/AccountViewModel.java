package account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.Job;

/**
 * Holds the repository and two UiResult<String> holders. The repository is assigned from outside.
 */
public final class AccountViewModel extends ViewModel {
    public Job repository;
    public final MutableLiveData<UiResult<String>> resultData = new MutableLiveData<>();
    public final MutableLiveData<UiResult<String>> statusData = new MutableLiveData<>();
}
