/*
 * Changes a password through the repository. On success it publishes the data on the view model's
 * passwordResult; on error it hands reportError the target LiveData, the wrapped error and the raw
 * result.
 */
package app.register

import app.repository.VideoRepository
import app.ui2.reportError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult

class ModifyPasswordCoroutine(
    val mobile: String,
    val password: String,
    val code: String,
    val viewModel: RegisterViewModel,
) {
    suspend fun run() {
        // The repository takes the code before the password, the reverse of this class's
        // constructor order.
        val result = VideoRepository.modifyPassword(mobile, code, password)
        when (result) {
            is NewResult.Success -> viewModel.passwordResult.value = UiResult(success = result.data)
            is NewResult.Error -> reportError(
                viewModel.passwordResult,
                UiResult(errorObj = result.errorObj),
                result,
                "修改密码接口出错",
                "HttpLoggingInterceptor"
            )
        }
    }
}
