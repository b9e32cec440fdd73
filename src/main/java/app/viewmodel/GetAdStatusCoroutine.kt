package app.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import x8.d0_2

class GetAdStatusCoroutine(private val viewModel: AdViewModel) {

    suspend fun run() {
        val result = VideoRepository.getAdStatus()
        if (result is NewResult.Success) {
            viewModel.adStatus.value = UiResult(result.data)
        } else if (result is NewResult.Error) {
            // On error adStatus is not updated, so observers keep their last value; the exception
            // goes to d0_2.r.
            d0_2.r("request ad status net error", "HttpLoggingInterceptor", result.errorObj.exception)
        }
    }
}
