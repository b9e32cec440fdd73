/*
 * onClick checks the form fields in order and stops at the first failure, each with its own toast:
 * phone, then code, then new password, then confirmation. Both passwords are stored on the
 * activity as they are read. The code check then runs as checkCodeJob in the view model's scope.
 */
package buttons

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.register.CheckCodeCoroutine
import app.ui.binding.RegisterActivityBinding
import app.util.AppUtils
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity
import kotlinx.coroutines.launch

/**
 * Button clicks; kind 2 is the password change's submit: with an 11-digit phone, a code, a new
 * password and the same confirmation, it has the server check the code ("resetpwd"); the password
 * is set once the check succeeds (CheckCodeResultObserver).
 */
class ButtonClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = target as ModifyPasswordActivity
        val binding = activity.binding as RegisterActivityBinding
        val phone = AppUtils.textOf(binding.phoneEdit)
        // The phone must be all digits and exactly 11 long: 11 digits pass, while 10 digits, or 11
        // characters that include a dash, fail.
        if (!(TextUtils.isDigitsOnly(phone) && phone.length == 11)) {
            AppUtils.showToast(activity, activity.getString(R.string.please_phone))
            return
        }
        val code = AppUtils.textOf(binding.codeEditText)
        if (TextUtils.isEmpty(code)) {
            AppUtils.showToast(activity, activity.getString(R.string.please_code))
            return
        }
        // Stored on the activity rather than in a local, so a later step can read the password
        // once the code check succeeds.
        activity.newPassword = AppUtils.textOf(binding.passwordEditText)
        if (TextUtils.isEmpty(activity.newPassword)) {
            AppUtils.showToast(activity, activity.getString(R.string.please_input_password))
            return
        }
        activity.confirmPassword = AppUtils.textOf(binding.confirmPasswordEditText)
        // TextUtils.equals compares content and treats two nulls as equal; the new password is
        // already known to be non-empty here.
        if (!TextUtils.equals(activity.newPassword, activity.confirmPassword)) {
            AppUtils.showToast(activity, activity.getString(R.string.password_different))
            return
        }
        val viewModel = activity.modifyViewModel
        // Cancelling the earlier check first means a double tap leaves only the latest request
        // running.
        viewModel.checkCodeJob?.cancel()
        viewModel.checkCodeJob = viewModel.viewModelScope.launch {
            CheckCodeCoroutine(phone, "resetpwd", code, viewModel).run()
        }
    }
}
