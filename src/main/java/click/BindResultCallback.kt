/*
 * Invoked with each UiResult. success and errorObj are checked separately, so a result with both
 * shows two toasts and one with neither shows none.
 */
package click

import android.widget.Toast
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bindaccount.alipay.BindAlipayActivity

/**
 * The Alipay bind result: bind_success on success, the server's message on error.
 */
class BindResultCallback(private val activity: BindAlipayActivity) : (UiResult<String>) -> Unit {
    override fun invoke(result: UiResult<String>) {
        // Only whether success is present matters; its text is not shown.
        if (result.success != null) {
            Toast.makeText(activity, activity.getString(R.string.bind_success), Toast.LENGTH_SHORT).show()
        }
        result.errorObj?.let { Toast.makeText(activity, it.msg, Toast.LENGTH_SHORT).show() }
    }
}
