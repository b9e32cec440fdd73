package app.follow2

import androidx.lifecycle.whenStarted
import com.sylavex.shotVideoProject.myfollow.MyFollowActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun MyFollowActivity.initDataCoroutine() {
    whenStarted {
        //查询出关注的用户视频
        followViewModel.value.pagingFlow
            .collectLatest {
                // collectLatest cancels the suspended submitData whenever a newer PagingData
                // arrives.
                followAdapter.value.submitData(it)
            }

    }

}
