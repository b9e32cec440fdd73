package main.classify

import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.repository.VideoRepository
import x8.d0_2

class ClassifyViewModel {

    suspend fun getClassify() {
        when (val result = VideoRepository.getClassify()) {
            is NewResult.Success -> {
                                      // Appends, so entries from earlier calls stay; the whole
                                      // accumulated list is published.
                                      items.addAll(result.data)
                                      classifyResult.value = UiResult(items)
                                     }
            is NewResult.Error -> {
                                   // Errors are only logged; classifyResult is not updated.
                                   d0_2.r("获取分类列表出错", "HttpLoggingInterceptor", result.errorObj.exception)
                                  }
        }
    }
}
