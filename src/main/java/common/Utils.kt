package common

import android.content.Context
import app.util.AppUtils

/** The toast helper the screens call under this name. */
object Utils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = AppUtils.showToast(context, msg)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = AppUtils.listOf(*elements)
}
