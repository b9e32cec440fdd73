package views

import android.view.View
import x8.d0_2

/** View lookup and log helpers the screens call under this name. */
object ViewBindings {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = d0_2.m(id, view)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun logDebug(msg: String, tag: String) = d0_2.t(msg, tag)
}
