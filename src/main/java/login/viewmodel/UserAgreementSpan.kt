/*
 * Link span for the user agreement in the login text, styled the same way as the privacy link.
 */
package login.viewmodel

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.login.LoginActivity
import com.sylavex.shotVideoProject.webview.WebViewActivity
import config.AppConstants

/** The login screen's link to the user agreement: a tap opens AppConstants.agreementUrl in WebViewActivity. */
class UserAgreementSpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // AppConstants.agreementUrl is read on each tap, not when the span is built.
        WebViewActivity.start(activity, AppConstants.agreementUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super's underline is turned off, and the color comes from agreement_color.
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity.applicationContext, R.color.agreement_color)
    }
}
