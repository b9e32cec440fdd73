package views

import android.view.View
import androidx.viewbinding.ViewBindings
import app.util.AppUtils
/** View lookup and log helpers the screens call under this name. */
object ViewBindings {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun logDebug(msg: String, tag: String) = AppUtils.logDebug(msg, tag)
}
