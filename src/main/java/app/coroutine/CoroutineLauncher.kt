package app.coroutine

import app.util.AppUtils
import kotlinx.coroutines.flow.Flow

/** Flow helper the screens call under this name. */
object CoroutineLauncher {
    @JvmStatic
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = AppUtils.collectLatest(flow, action)
}
