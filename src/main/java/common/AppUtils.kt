package common

import android.content.Context
import app.util.AppUtils as Helpers

/** The toast helper the screens call under this name. */
object AppUtils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = Helpers.showToast(context, msg)
}
