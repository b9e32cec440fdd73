/*
 * Holds, for each publish request, the coroutine Job that the handlers cancel and replace, along
 * with the LiveData results those handlers react to.
 */
package app.publish.coroutines;

import androidx.lifecycle.MutableLiveData;

import app.listener.BaseViewModel;

import com.sylavex.shotVideoProject.bean.AvatarBean;
import com.sylavex.shotVideoProject.bean.UiResult;

import java.util.List;

import kotlinx.coroutines.Job;

// 发布图文/视频用的 ViewModel：各请求的协程任务及其结果
public final class PublishViewModel extends BaseViewModel {
    public Job initJob;
    /**
     * Set by ImageListUploadHandler to the PublishImageCoroutine job, which it cancels before each
     * relaunch.
     */
    public Job publishImagesJob;
    public Job pickJob;
    /**
     * Holds the UploadVideoCoroutine job that VideoAvatarUploadHandler launches after a cover
     * result succeeds.
     */
    public Job avatarUploadJob;
    /**
     * Holds the PublishVideoCoroutine job launched by VideoPublishHandler.
     */
    public Job publishVideoJob;
    /** The image post's upload-then-publish run (uploadAndPublish). */
    public Job publishJob;
    public final MutableLiveData<UiResult<List<String>>> imagesResult = new MutableLiveData();
    public final MutableLiveData<UiResult<String>> publishResult = new MutableLiveData();
    public final MutableLiveData<UiResult<AvatarBean>> avatarResult = new MutableLiveData();
    public final MutableLiveData<UiResult<AvatarBean>> videoAvatarResult = new MutableLiveData();
    public final MutableLiveData<UiResult<String>> videoPublishResult = new MutableLiveData();

}
