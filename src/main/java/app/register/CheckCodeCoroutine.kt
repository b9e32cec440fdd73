/*
 * Checks a verification code through the repository and publishes the outcome on the view model's
 * checkCodeResult, either as a success value or as an error object.
 */
package app.register

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

class CheckCodeCoroutine(
    val mobile: String,
    val event: String,
    val code: String,
    val viewModel: RegisterViewModel
) {
    /**
     * This assigns LiveData.value, so it must resume on the main thread.
     */
    suspend fun run() {
        val result = VideoRepository.checkVerificationCode(mobile, event, code)
        if (result is NewResult.Success) {
            viewModel.checkCodeResult.value = UiResult(success = result.data)
        } else if (result is NewResult.Error) {
            viewModel.checkCodeResult.value = UiResult(errorObj = result.errorObj)
        }
    }
}
