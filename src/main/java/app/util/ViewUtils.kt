package app.util

import android.view.View
import x8.d0_2

/** View lookup and log helpers the screens call under this name. */
object ViewUtils {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = d0_2.m(id, view)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = d0_2.t(msg, tag)

    /** Logs an error under the app's tag. */
    @JvmStatic
    fun logError(msg: String) = d0_2.error(msg, null)
}
