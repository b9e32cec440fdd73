/*
 * Wraps getClassify as a suspend function of a scope; neither the scope nor completion is used.
 */
package main.classify

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [ClassifyViewModel.getClassify] as a launch block. */
class GetClassifyBlock(
    private val viewModel: ClassifyViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getClassify()
}
