package login.viewmodel

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.login.LoginViewModel

suspend fun loginCoroutine(phoneNumber: String, password: String, viewModel: LoginViewModel){
    val result = VideoRepository.login(phoneNumber, password)
    if (result is NewResult.Success) {
        viewModel.loginResult.i(UiResult(result.data))
    } else if (result is NewResult.Error) {
        // Login errors are posted straight to loginResult, bypassing reportError, so no error
        // message is logged here.
        viewModel.loginResult.i(UiResult(errorObj = result.errorObj))
    }
}
