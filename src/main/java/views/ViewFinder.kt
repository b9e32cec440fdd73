package views

import android.view.View
import androidx.viewbinding.ViewBindings
/** The view lookup the screens call under this name. */
object ViewFinder {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}
