package util

import app.util.AppUtils

/** The lazy helper the screens call under this name. */
object ColorUtils {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = AppUtils.lazy(initializer)
}
