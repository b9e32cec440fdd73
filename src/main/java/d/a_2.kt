package d

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.util.AppUtils
import coil.ImageLoader

/** Image loader and lifecycle scope helpers the project calls under this name. */
object a_2 {
    /** The app's Coil image loader. */
    @JvmStatic
    fun o(context: Context): ImageLoader = AppUtils.getImageLoader(context)

    /** The owner's lifecycleScope. */
    @JvmStatic
    fun k(owner: LifecycleOwner): LifecycleCoroutineScope = AppUtils.getLifecycleScope(owner)
}
