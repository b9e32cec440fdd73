package e2

import android.content.Context
import app.util.AppUtils

/** The toast helper the project calls under this name. */
object a_2 {
    @JvmStatic
    fun u(context: Context, msg: CharSequence?) = AppUtils.showToast(context, msg)
}
