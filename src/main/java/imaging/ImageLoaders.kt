package imaging

import android.content.Context
import app.util.AppUtils
import coil.ImageLoader

/** The image loader helper the screens call under this name. */
object ImageLoaders {
    /** The app's Coil image loader. */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = AppUtils.getImageLoader(context)
}
