/*
 * Top-level helpers let callers read and write preferences without holding a store. Each one
 * fetches the DelegatingPrefs singleton, creating it on first use, and forwards its arguments
 * unchanged.
 */
package app.core.base.storage.prefs

import java.io.Serializable

fun getBoolean(key: String, defaultValue: Boolean): Boolean {
    return DelegatingPrefs.getInstance().getBoolean(key, defaultValue
    )
}

fun getLong(key: String, defaultValue: Long): Long {
    return DelegatingPrefs.getInstance().getLong(key, defaultValue
    )
}

fun getString(key: String, defaultValue: String): String {
    return DelegatingPrefs.getInstance().getString(key, defaultValue
    )
}

/**
 * Can return null when the value under key cannot be parsed into clazz, because the backing
 * getObject returns null in that case instead of throwing.
 */
fun <T> getObject(key: String, clazz: Class<T>): T? where T : Serializable {
    return DelegatingPrefs.getInstance().getObject<T>(key, clazz
    )
}

fun setBoolean(key: String, value: Boolean) {
    return DelegatingPrefs.getInstance().putBoolean(key, value
    )
}

fun setLong(key: String, value: Long) {
    return DelegatingPrefs.getInstance().putLong(key, value
    )
}

fun setObject(key: String, value: Serializable) {
    return DelegatingPrefs.getInstance().putObject(key, value
    )
}

fun setString(key: String, value: String) {
    return DelegatingPrefs.getInstance().putString(key, value
    )
}
