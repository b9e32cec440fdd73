/*
 * Collects the follow view model's video data once the fragment's view lifecycle is started and
 * submits each latest value to the adapter.
 */
package app.follow

import androidx.lifecycle.whenStarted
import app.video.ClassifyAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.util.AppUtils

class FollowInitDataCoroutine(

    private val fragment: FollowVideoFragment, completion: Continuation<*>?

) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // whenStarted suspends this block whenever the view lifecycle drops below STARTED.
        fragment.viewLifecycleOwner.whenStarted {
            //监听数据的变化
            AppUtils.collectLatest(
                fragment.getFollowViewModel().followVideos,
            ) {
                (fragment.adapter.value as ClassifyAdapter).submitData(it)
            }
        }
    }
}
