package app.util

import android.view.View
import androidx.viewbinding.ViewBindings
/** View lookup and log helpers the screens call under this name. */
object ViewUtils {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = AppUtils.logDebug(msg, tag)

    /** Logs an error under the app's tag. */
    @JvmStatic
    fun logError(msg: String) = AppUtils.logError(msg, null)
}
