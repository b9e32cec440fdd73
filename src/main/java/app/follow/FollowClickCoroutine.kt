/*
 * Sends the follow request for one user id and publishes the outcome to the view model's
 * followResult, as data on success or as the error object after logging it.
 */
package app.follow

import app.repository.VideoRepository
import app.util.AppUtils.logError
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FollowClickCoroutine(
    private val userId: Int,
    private val viewModel: FollowVideoViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = VideoRepository.userAttent(
            userId
        )) {
            is NewResult.Success -> {
                viewModel.followResult.value = UiResult(success = result.data) //将结果保存
            }
            is NewResult.Error -> {
                "关注接口出错：${result.errorObj.msg}".logError(throwable = result.errorObj.exception)
                // Failures also set followResult, so observers get a result for both outcomes.
                viewModel.followResult.value = UiResult(errorObj = result.errorObj)
            }
        }
    }
}
