package app.usersetting.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import x8.t1_2;

/**
 * Upload and save results are kept as LiveData so they survive activity recreation. Running jobs
 * are kept so that they can be replaced.
 */
public final class EditInfoViewModel extends ViewModel {
    public final MutableLiveData<UiResult<AvatarBean>> avatarResult = new MutableLiveData<>();
    public t1_2 photoJob;
    public final MutableLiveData<UiResult<String>> saveResult = new MutableLiveData<>();
    public t1_2 uploadJob;
}
