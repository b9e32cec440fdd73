/*
 * Acts on a login UiResult for LoginActivity: a user in the success payload is copied into
 * AppConstants and UserPrefs before MainActivity starts.
 */
package login.viewmodel

import android.content.Intent
import app.prefs.UserPrefs
import app.util.AppUtils
import com.sylavex.shotVideoProject.MainActivity
import com.sylavex.shotVideoProject.bean.UiResult
import com.sylavex.shotVideoProject.bean.UserInfo
import com.sylavex.shotVideoProject.login.LoginActivity
import config.AppConstants

/**
 * The login result: on success the user is stored ("config" preferences and AppConstants) and the
 * main screen opens in place of this one; a refusal shows the server's message.
 */
class LoginResultObserver(private val activity: LoginActivity) : (UiResult<UserInfo>) -> Unit {
    override fun invoke(result: UiResult<UserInfo>) {
        // A success without userinfo counts as no login: nothing is stored and the screen stays.
        val user = result.success?.userinfo
        if (user != null) {
            AppConstants.token = user.token
            AppConstants.nickname = user.nickname
            AppConstants.mobile = user.mobile
            AppConstants.avatar = user.avatar
            // user_id is turned into a string for AppConstants but saved to UserPrefs as it is.
            AppConstants.userId = user.user_id.toString()
            UserPrefs.saveToken(user.token)
            UserPrefs.saveNickname(user.nickname)
            UserPrefs.saveMobile(user.mobile)
            UserPrefs.saveUserId(user.user_id)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Finishing after the start removes LoginActivity from the back stack, so back from
            // MainActivity does not return here.
            activity.finish()
        }
        result.errorObj?.let { AppUtils.showToast(activity, it.msg) }
    }
}
