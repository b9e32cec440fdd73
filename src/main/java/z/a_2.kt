package z

import android.content.Context
import app.util.AppUtils

/** The colour helper the project calls under this name. */
object a_2 {
    /** ContextCompat.getColor. */
    @JvmStatic
    fun b(context: Context, colorRes: Int): Int = AppUtils.getColor(context, colorRes)
}
