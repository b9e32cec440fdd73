package imaging

import android.content.Context
import app.util.AppUtils as Helpers
import coil.ImageLoader

/** The image loader helper the screens call under this name. */
object AppUtils {
    /** The app's Coil image loader. */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = Helpers.getImageLoader(context)
}
