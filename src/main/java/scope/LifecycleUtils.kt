package scope

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import app.util.AppUtils

/** The lifecycle scope helper the screens call under this name. */
object LifecycleUtils {
    /** The owner's lifecycleScope. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = AppUtils.getLifecycleScope(owner)
}
