/*
 * Sends eight profile strings to modifyUserInfo in constructor order and posts the outcome to
 * saveResult, logging the exception first on error. updateInfo, an extension on EditInfoViewModel,
 * passes its eight arguments positionally into a new instance and invokes it at once, so the call
 * suspends until the request finishes.
 */
package app.usersetting.edit

import app.repository.VideoRepository
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import app.util.AppUtils
/**
 * 保存用户信息的后续挂起调用辅助类
 */
internal class SaveUserInfoContinuation(
    private val userName: String,
    private val userSex: String,
    private val userArea: String,
    private val userAddress: String,
    private val userHeight: String,
    private val userWeight: String,
    private val userJob: String,
    private val userHobby: String,
    private val viewModel: EditInfoViewModel
) {
    suspend operator fun invoke() {
        // Arguments are matched by position only, and all are Strings, so reordering the
        // constructor or this call silently swaps fields rather than failing to compile.
        val result = VideoRepository.modifyUserInfo(
            userName,
            userSex,
            userArea,
            userAddress,
            userHeight,
            userWeight,
            userJob,
            userHobby
        )
        when(result) {
            is NewResult.Success -> {
                viewModel.saveResult.postValue(UiResult(success = result.data))
            }
            is NewResult.Error -> {
                // Errors are logged here directly with their exception and then posted, instead of
                // going through reportError as the other helpers do.
                AppUtils.logError("修改用户信息接口出错", "HttpLoggingInterceptor", result.errorObj.exception)
                viewModel.saveResult.postValue(UiResult(errorObj = result.errorObj))
            }
        }
    }
}

/**
 * Saves the profile: the values go to the server in the order of its form (avatar, username,
 * nickname, province, city, job, bio, area); the result goes to saveResult.
 */
suspend fun EditInfoViewModel.updateInfo(
    avatar: String,
    username: String,
    nickname: String,
    province: String,
    city: String,
    job: String,
    bio: String,
    area: String
) = SaveUserInfoContinuation(avatar, username, nickname, province, city, job, bio, area, this)()
