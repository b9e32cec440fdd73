package d

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.util.AppUtils as Helpers

/** The lifecycle scope helper the screens call under this name. */
object AppUtils {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = Helpers.getLifecycleScope(owner)
}
