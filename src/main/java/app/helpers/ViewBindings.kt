package app.helpers

import androidx.fragment.app.FragmentActivity
import app.report.ReportDialog
import app.viewmodel.ReportViewModel

/** The report helper the screens call under this name. */
object ViewBindings {
    /** Shows the report dialog for the user. */
    @JvmStatic
    fun followUser(userId: Int, activity: FragmentActivity, viewModel: ReportViewModel) =
        ReportDialog.show(userId, activity, viewModel)
}
