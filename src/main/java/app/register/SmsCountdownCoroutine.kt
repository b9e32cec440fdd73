/*
 * Counts down on the activity's get-code text, then restores its label and re-enables it.
 */
package app.register

import com.sylavex.shotVideoProject.R
import com.sylavex.shotVideoProject.register.RegisterActivity
import kotlinx.coroutines.delay

/**
 * 发送短信 倒计时
 */
class SmsCountdownCoroutine(val mActivity: RegisterActivity) {
    suspend fun run() {
        val total = 15
        // num runs from 0 to 14, so the text goes from 15s down to 1s, one second per step, about
        // 15 seconds in all.
        for (num in 0 until total) {
            with(mActivity.binding) {
                getCodeText.text = "${total - num}s"
            }
            delay(1000)
        }
        mActivity.binding.getCodeText.text = mActivity.getString(R.string.get_sms_code)
        mActivity.binding.getCodeText.isEnabled = true
    }
}
