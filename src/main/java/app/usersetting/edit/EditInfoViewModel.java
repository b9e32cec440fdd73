/*
 * Holds the edit screen's avatar and save results as LiveData, together with the photo job that
 * PhotoPickerListener cancels before launching another, and an update job.
 */
package app.usersetting.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import kotlinx.coroutines.Job;

public final class EditInfoViewModel extends ViewModel {
    public final MutableLiveData<UiResult<AvatarBean>> avatarResult = new MutableLiveData<>();
    public Job photoJob;
    public final MutableLiveData<UiResult<String>> saveResult = new MutableLiveData<>();
    public Job updateJob;
}
