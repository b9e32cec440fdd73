package e2

import android.content.Context
import app.util.AppUtils

/** The toast helper the screens call under this name. */
object Utils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = AppUtils.showToast(context, msg)
}
