package app.prefs

import app.util.AppUtils

/** The signed-in user's values kept in the "config" preferences. */
object UserPrefs {
    @JvmStatic
    fun saveToken(token: String?) = AppUtils.saveToken(token)

    @JvmStatic
    fun saveNickname(nickname: String?) = AppUtils.saveNickname(nickname)

    @JvmStatic
    fun saveMobile(mobile: String?) = AppUtils.saveMobile(mobile)

    @JvmStatic
    fun saveUserId(userId: Int) = AppUtils.saveUserId(userId)
}
