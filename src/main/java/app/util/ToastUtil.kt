package app.util

import android.content.Context
import app.util.AppUtils

/** The toast helper the screens call under this name. */
object ToastUtil {
    /** Shows a short toast. */
    @JvmStatic
    fun show(context: Context, msg: CharSequence?) = AppUtils.showToast(context, msg)
}
