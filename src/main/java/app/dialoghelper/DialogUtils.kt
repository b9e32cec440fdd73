package app.dialoghelper

import androidx.lifecycle.LifecycleOwner
import app.util.AppUtils
import com.afollestad.materialdialogs.MaterialDialog

/** The dialog helper the screens call under this name. */
object DialogUtils {
    /** Dismisses the dialog when the owner is destroyed. */
    @JvmStatic
    fun bindLifecycle(dialog: MaterialDialog, owner: LifecycleOwner): MaterialDialog = AppUtils.bindLifecycle(dialog, owner)
}
