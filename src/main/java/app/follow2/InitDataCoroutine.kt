/*
 * While the activity is at least started, collects the follow view model's paging flow and hands
 * each emission to the follow adapter. collectLatest cancels an unfinished submit when newer data
 * arrives. InitDataCoroutine wraps this as a launch block.
 */
package app.follow2

import androidx.lifecycle.whenStarted
import com.sylavex.shotVideoProject.myfollow.MyFollowActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun MyFollowActivity.initDataCoroutine() {
    whenStarted {
        //查询出关注的用户视频
        (followViewModel.value as FollowViewModel).pagingFlow
            .collectLatest {
                (followAdapter.value as FollowAdapter).submitData(it)
            }

    }

}

/** [initDataCoroutine] as a launch block. */
class InitDataCoroutine(
    private val activity: MyFollowActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.initDataCoroutine()
}
