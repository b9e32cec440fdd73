/*
 * Fetches the category list from VideoRepository and exposes it through classifyResult. A success
 * appends to the shared items list and publishes that list. An error is only logged, so
 * classifyResult keeps its old value and observers get no update.
 */
package main.classify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylavex.shotVideoProject.bean.ClassifyBean
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository
import kotlinx.coroutines.Job
import app.util.AppUtils
/**
 * classifyJob is not final and stays null until something assigns it.
 */
class ClassifyViewModel : ViewModel() {

    @JvmField
    val classifyResult = MutableLiveData<UiResult<List<ClassifyBean>>>()

    @JvmField
    var classifyJob: Job? = null

    @JvmField
    val items = ArrayList<ClassifyBean>()

    suspend fun getClassify() {
        when (val result = VideoRepository.getClassify()) {
            is NewResult.Success -> {
                                      // items is appended to and never cleared, so two successful
                                      // calls returning 5 categories each leave 10 entries.
                                      items.addAll(result.data)
                                      classifyResult.value = UiResult(items)
                                     }
            is NewResult.Error -> {
                                   // No error value is posted; the failure only reaches the log,
                                   // together with its exception.
                                   AppUtils.logError("获取分类列表出错", "HttpLoggingInterceptor", result.errorObj.exception)
                                  }
        }
    }
}
