package views

import android.view.View
import x8.d0_2

/** The view lookup the screens call under this name. */
object ViewFinder {
    /** ViewBindings.findChildViewById, with the id first. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View): T? = d0_2.m(id, view)
}
