package d

import app.util.AppUtils

/** The lazy helper the project calls under this name. */
object c_2 {
    @JvmStatic
    fun <T> w(initializer: () -> T): Lazy<T> = AppUtils.lazy(initializer)
}
