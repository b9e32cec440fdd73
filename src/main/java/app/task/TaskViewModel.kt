/*
 * Loads the task list and marks single tasks finished through VideoRepository, publishing each
 * outcome as a UiResult on its own LiveData. Each request runs in viewModelScope. Before
 * launching, it cancels any still-running request of the same kind, and both kinds of request are
 * cancelled when the ViewModel is cleared.
 */
package app.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.TaskBean
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskViewModel: ViewModel() {
    /**
     * 任务列表网络请求的job，再次请求时取消上一次
     */
    private var taskListJob: Job? = null

    /**
     * 任务完成请求的job，再次请求时取消上一次
     */
    private var finishJob: Job? = null

    /**
     * 任务列表网络请求结果的LiveData
     */
    @JvmField val taskListLiveData: MutableLiveData<UiResult<List<TaskBean>>> = MutableLiveData()

    /**
     * 任务完成请求结果的LiveData
     */
    @JvmField val finishResult = MutableLiveData<UiResult<String>>()

    fun finishTask(id: Int) {
        finishJob?.cancel()
        finishJob = viewModelScope.launch {
            when(val response = VideoRepository.finishTask(id)) {
                is NewResult.Success -> {
                    val uiResult = UiResult(success = response.data)
                    // viewModelScope runs on the main thread, so the main-thread-only value setter
                    // is used instead of postValue.
                    finishResult.value = uiResult
                }
                is NewResult.Error -> {
                    // Failures go to reportError with a message and a tag, whereas loadTaskList
                    // just sets its error result on the LiveData directly.
                    finishResult.reportError(UiResult(errorObj = response.errorObj), response, "完成任务接口出错", "HttpLoggingInterceptor")
                }
            }
        }
    }

    /**
     * 获取任务列表
     */
    fun loadTaskList() {
        taskListJob?.cancel()
        taskListJob = viewModelScope.launch {
            when(val response = VideoRepository.getTaskList()) {
                is NewResult.Success -> {
                    val uiResult = UiResult(success = response.data)
                    taskListLiveData.value = uiResult
                }
                is NewResult.Error -> {
                    // The type argument is written out because only errorObj is given, and nothing
                    // else in this declaration fixes the list type.
                    val uiResult = UiResult<List<TaskBean>>(errorObj = response.errorObj)
                    taskListLiveData.value = uiResult
                }
            }
        }
    }
}
