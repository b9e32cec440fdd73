package ui

import android.content.Context
import app.util.AppUtils

/** The toast helper the screens call under this name. */
object MessageUtils {
    /** Shows a short toast. */
    @JvmStatic
    fun showMessage(context: Context, msg: CharSequence?) = AppUtils.showToast(context, msg)
}
