/*
 * Toasts the send-code result: the code-sent string resource on success, or the error's message. A
 * result with neither a success nor an error shows nothing.
 */
package passwordobservers

import app.util.AppUtils
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity

/** The code request of the password change: "code sent", or the server's message. */
class SendCodeResultObserver(private val activity: ModifyPasswordActivity) : (UiResult<String>) -> Unit {
    override fun invoke(result: UiResult<String>) {
        if (result.success != null) AppUtils.showToast(activity, activity.getString(R.string.code_send_success))
        result.errorObj?.let { AppUtils.showToast(activity, it.msg) }
    }
}
