package app.sdk.core.startup.remote

import app.config8.RemoteConfig as RemoteValues

/**
 * Typed reads of the remote configuration's values ([app.config8.RemoteConfig]); the default is
 * returned when a value is missing or not of the asked type.
 */
object RemoteConfig {

    @JvmStatic
    fun getString(key: String): String = try {
        RemoteValues.getValue(key)
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        when (getString(key).trim().lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> defaultValue
        }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long =
        getString(key).trim().toLongOrNull() ?: defaultValue
}
