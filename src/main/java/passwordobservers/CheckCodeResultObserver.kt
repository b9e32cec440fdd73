/*
 * Handles the result of the code check on the password-change screen. On success it reads the
 * phone and code fields from the activity's binding and launches ModifyPasswordCoroutine in the
 * view model's scope with the activity's newPassword. An error object is toasted, and because the
 * two checks are independent, a result with both does both.
 */
package passwordobservers

import androidx.lifecycle.viewModelScope
import app.register.ModifyPasswordCoroutine
import app.ui.binding.RegisterActivityBinding
import app.util.AppUtils
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity
import kotlinx.coroutines.launch

/** The code check of the password change: a valid code sets the new password; else the server's message. */
class CheckCodeResultObserver(private val activity: ModifyPasswordActivity) : (UiResult<String>) -> Unit {
    override fun invoke(result: UiResult<String>) {
        if (result.success != null) {
            val binding = activity.binding as RegisterActivityBinding
            val phone = AppUtils.textOf(binding.phoneEdit)
            val code = AppUtils.textOf(binding.codeEditText)
            val viewModel = activity.modifyViewModel
            // The earlier request is cancelled first, so two quick successes leave only one change
            // request running.
            viewModel.modifyPasswordJob?.cancel()
            viewModel.modifyPasswordJob = viewModel.viewModelScope.launch {
                ModifyPasswordCoroutine(phone, activity.newPassword, code, viewModel).run()
            }
        }
        result.errorObj?.let { AppUtils.showToast(activity, it.msg) }
    }
}
