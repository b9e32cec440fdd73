/*
 * A suspend block for a coroutine launched elsewhere. whenStarted runs the collection only while
 * the view lifecycle is at least STARTED, and cancels it when that lifecycle is destroyed.
 */
package app.video

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The recommended feed's paging: while the fragment's view is started, each new PagingData of the
 * view model goes to the list's adapter. Bound to the view's lifecycle, so a recreated view does
 * not add a second collector.
 */
class SetupViewsCoroutine(
    private val fragment: PlayVideoFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.whenStarted {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives, so the
            // adapter ends on the latest one.
            fragment.getFeedViewModel().pagingData.collectLatest {
                (fragment.videoAdapter.value as ClassifyAdapter).submitData(it)
            }
        }
    }
}
