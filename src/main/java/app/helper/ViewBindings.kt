package app.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.report.ReportDialog
import app.viewmodel.ReportViewModel
import com.afollestad.materialdialogs.MaterialDialog
import app.util.AppUtils
/** Dialog, log and report helpers the screens call under this name. */
object ViewBindings {
    /** Sets the dialog's custom view from a layout. */
    @JvmStatic
    fun setContentView(dialog: MaterialDialog, layoutRes: Int): MaterialDialog = AppUtils.setCustomView(dialog, layoutRes)

    /** The dialog's custom view. */
    @JvmStatic
    fun getContentView(dialog: MaterialDialog): View = AppUtils.getCustomView(dialog)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = AppUtils.logDebug(msg, tag)

    /** Logs an error under the app's tag. */
    @JvmStatic
    fun logError(msg: String) = AppUtils.logError(msg, null)

    /** Shows the report dialog for the user. */
    @JvmStatic
    fun reportUser(userId: Int, activity: FragmentActivity, viewModel: ReportViewModel) =
        ReportDialog.show(userId, activity, viewModel)
}
