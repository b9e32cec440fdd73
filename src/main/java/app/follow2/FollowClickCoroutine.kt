/*
 * Sends the follow request for one user id through the repository and publishes the outcome to the
 * view model's resultLiveData, as either the returned data or, after logging, the error object.
 * FollowClickCoroutine wraps that call as a suspend block that ignores its scope and completion
 * argument, so it can be passed to a coroutine launch.
 */
package app.follow2

import app.repository.VideoRepository
import app.util.AppUtils.logError as error
import com.sylavex.shotVideoProject.bean.NewResult
import com.sylavex.shotVideoProject.bean.UiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 关注按钮
suspend fun followClick(uid: Int,viewModel: FollowViewModel){
    val userAttent = VideoRepository.userAttent(uid)
    when (userAttent) {
        is NewResult.Success -> {
            viewModel.resultLiveData.value =
                UiResult(
                    success = userAttent.data
                )
        }
        is NewResult.Error -> {
            //接口错误
            error(
                msg = "关注接口出错：${userAttent.errorObj.msg}",
                exception = userAttent.errorObj.exception
            )
            // The error is logged before it is published, so the log entry exists even when
            // nothing observes the result.
            viewModel.resultLiveData.value =
                UiResult(
                    errorObj = userAttent.errorObj
                )
        }
    }

}

/** [followClick] as a launch block. */
class FollowClickCoroutine(
    private val uid: Int,
    private val viewModel: FollowViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = followClick(uid, viewModel)
}
