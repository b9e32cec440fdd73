/*
 * A load-state listener for a Paging list that shows a toast for a refresh or append error, once
 * per error.
 */
package app.listener

import android.content.Context
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.util.AppUtils

/**
 * A paged list's failed load, shown as the screens show a failed request: a toast of its message
 * (网络出错 when the request threw), once for each failure.
 */
class LoadErrorToast(private val context: Context) : (CombinedLoadStates) -> Unit {
    private var shown: LoadState.Error? = null

    override fun invoke(states: CombinedLoadStates) {
        // A refresh error takes precedence over an append error; with neither, nothing is shown.
        val error = states.refresh as? LoadState.Error ?: states.append as? LoadState.Error ?: return
        // Load states arrive again on every change, so the last error shown is remembered to keep
        // its toast from repeating.
        if (error == shown) return
        shown = error
        AppUtils.showToast(context, error.error.message)
    }
}
