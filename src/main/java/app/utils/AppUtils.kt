package app.utils

import android.content.Context
import app.util.AppUtils as Helpers
import coil.ImageLoader

/** The toast helper the screens call under this name. */
object AppUtils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = Helpers.showToast(context, msg)

    /** The app's Coil image loader. */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = Helpers.getImageLoader(context)
}
