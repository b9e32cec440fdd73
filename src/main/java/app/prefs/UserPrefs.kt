/*
 * Writes the signed-in user's details into the app-wide "config" preferences, one key per value,
 * each save using apply().
 */
package app.prefs

import android.content.Context
import app.citypicker.AppContextHolder

/** The signed-in user's values kept in the "config" preferences. */
object UserPrefs {
    /**
     * Fetched from the app context on every call. The values go into the same "config" file the
     * launcher reads at start, where an empty or null token means signed out.
     */
    private fun config() = AppContextHolder.context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /** Saves the signed-in user's token in the "config" preferences (read at start). */
    @JvmStatic
    fun saveToken(token: String?) = config().edit().putString("token", token).apply()

    @JvmStatic
    fun saveNickname(nickname: String?) = config().edit().putString("nickname", nickname).apply()

    @JvmStatic
    fun saveMobile(mobile: String?) = config().edit().putString("mobile", mobile).apply()

    @JvmStatic
    fun saveUserId(userId: Int) = config().edit().putInt("user_id", userId).apply()
}
