package app.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.report.ReportDialog
import app.viewmodel.ReportViewModel
import com.afollestad.materialdialogs.MaterialDialog
import x8.d0_2

/** Dialog, log and report helpers the screens call under this name. */
object ViewBindings {
    /** Sets the dialog's custom view from a layout. */
    @JvmStatic
    fun setContentView(dialog: MaterialDialog, layoutRes: Int): MaterialDialog = d0_2.j(dialog, layoutRes)

    /** The dialog's custom view. */
    @JvmStatic
    fun getContentView(dialog: MaterialDialog): View = d0_2.p(dialog)

    /** Logs a debug message under a tag. */
    @JvmStatic
    fun log(msg: String, tag: String) = d0_2.t(msg, tag)

    /** Logs an error under the app's tag. */
    @JvmStatic
    fun logError(msg: String) = d0_2.error(msg, null)

    /** Shows the report dialog for the user. */
    @JvmStatic
    fun reportUser(userId: Int, activity: FragmentActivity, viewModel: ReportViewModel) =
        ReportDialog.show(userId, activity, viewModel)
}
