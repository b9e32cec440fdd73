package coroutines

import android.view.View
import androidx.viewbinding.ViewBindings
/** View lookup helper the screens call under this name. */
object ViewBindings {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}
