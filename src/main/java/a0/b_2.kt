package a0

import androidx.lifecycle.ViewModel
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** The coroutine helpers the project calls under this name. */
object b_2 {
    /** scope.launch(context, start, block) with the default mask (see [AppUtils.launch]). */
    @JvmStatic
    fun p(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        AppUtils.launch(scope, context, start, block, mask)

    /** The view model's viewModelScope. */
    @JvmStatic
    fun n(viewModel: ViewModel): CoroutineScope = AppUtils.viewModelScope(viewModel)

    /** Collects the flow (collectLatest). */
    @JvmStatic
    suspend fun <T> e(flow: Flow<T>, action: suspend (T) -> Unit) = AppUtils.collectLatest(flow, action)
}
