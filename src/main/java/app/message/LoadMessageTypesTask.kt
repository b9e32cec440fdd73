package app.message

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [MessageListViewModel.getMessageType] as a launch block. */
class LoadMessageTypesTask(
    private val viewModel: MessageListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.getMessageType()
}
