package app.base.kit.core.storage.local

import android.content.Context
import android.content.SharedPreferences
import app.base.kit.core.app.holder.ContextHolder

/**
 * Key-value store kept in the default shared preferences of the application.
 */
object Prefs {

    private val preferences: SharedPreferences
        get() {
            val context = ContextHolder.provider.context()
            return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
