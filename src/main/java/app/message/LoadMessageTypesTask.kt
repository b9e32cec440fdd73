/*
 * Wraps the view model's message-type load in a suspending block that a coroutine launch can run.
 */
package app.message

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [MessageListViewModel.getMessageType] as a launch block. */
class LoadMessageTypesTask(
    private val viewModel: MessageListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getMessageType()
}
