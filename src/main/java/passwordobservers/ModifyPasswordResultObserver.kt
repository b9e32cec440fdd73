/*
 * Gives feedback on the password-change result: success toasts the success string resource and
 * finishes the activity, and any error object is toasted. Neither check excludes the other, so a
 * result carrying both does both.
 */
package passwordobservers

import app.util.AppUtils
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.modiypassword.ModifyPasswordActivity

/** The password change's result: success closes the screen; else the server's message. */
class ModifyPasswordResultObserver(private val activity: ModifyPasswordActivity) : (UiResult<String>) -> Unit {
    override fun invoke(result: UiResult<String>) {
        if (result.success != null) {
            AppUtils.showToast(activity, activity.getString(R.string.success))
            activity.finish()
        }
        result.errorObj?.let { AppUtils.showToast(activity, it.msg) }
    }
}
