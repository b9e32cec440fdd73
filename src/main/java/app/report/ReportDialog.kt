/*
 * Builds a report dialog from a layout with five reason checkboxes and gives each a listener that
 * shares the current choice and the reason text. Confirming sends the report on the view model's
 * scope.
 */
package app.report

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import app.viewmodel.ReportViewModel
import app.viewmodel.reportUser
import com.afollestad.materialdialogs.MaterialDialog
import com.sylavex.shotVideoProject.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The report dialog: one reason of five may be checked; confirming reports the user with that
 * reason through the view model (loading is set until the report call returns).
 */
object ReportDialog {
    @JvmStatic
    fun show(userId: Int, activity: FragmentActivity, viewModel: ReportViewModel) {
        // Ref.ObjectRef holders let the five listeners and the confirm lambda read and change the
        // same values.
        val currentCheckBox = Ref.ObjectRef<CheckBox?>()
        val memo = Ref.ObjectRef<String>()
        // Starts empty, so confirming with nothing checked sends an empty reason.
        memo.element = ""
        val dialog = MaterialDialog(activity).title(R.string.report)
        AppUtils.setCustomView(dialog, R.layout.dialog_report)
        val view = AppUtils.getCustomView(dialog)
        (view.findViewById<View>(R.id.sex_content_check) as CheckBox)
            .setOnCheckedChangeListener(SexContentCheckListener(currentCheckBox, memo, activity))
        (view.findViewById<View>(R.id.violence_check) as CheckBox)
            .setOnCheckedChangeListener(ViolenceCheckListener(currentCheckBox, memo, activity))
        (view.findViewById<View>(R.id.terrorist_check) as CheckBox)
            .setOnCheckedChangeListener(TerroristCheckListener(currentCheckBox, memo, activity))
        (view.findViewById<View>(R.id.negative_check) as CheckBox)
            .setOnCheckedChangeListener(NegativeCheckListener(currentCheckBox, memo, activity))
        (view.findViewById<View>(R.id.other_check) as CheckBox)
            .setOnCheckedChangeListener(OtherCheckListener(currentCheckBox, memo, activity))
        // loading is set before the launch so an observer shows the spinner at once. The launch
        // uses viewModelScope, so the report keeps running after the dialog closes.
        dialog.positiveButton(android.R.string.ok) {
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.reportUser(userId, memo.element)
            }
        }
        dialog.negativeButton(android.R.string.cancel)
        AppUtils.bindLifecycle(dialog, activity)
        dialog.show()
    }
}
