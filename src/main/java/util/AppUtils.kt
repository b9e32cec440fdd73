package util

import android.content.Context
import app.util.AppUtils as Helpers
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import coil.ImageLoader
import com.luck.picture.lib.engine.ImageEngine
import engine.PictureImageEngine

/** The toast helper the screens call under this name. */
object AppUtils {
    /** Shows a short toast. */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = Helpers.showToast(context, msg)

    /** The app's Coil image loader. */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = Helpers.getImageLoader(context)

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = Helpers.getLifecycleScope(owner)

    /** PictureSelector's image engine. */
    @JvmField
    val imageEngine: ImageEngine = PictureImageEngine
}
