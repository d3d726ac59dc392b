package app.base.common.prefs

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Reads the app's default shared preferences.
 */
object PreferenceUtils {

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue
}
