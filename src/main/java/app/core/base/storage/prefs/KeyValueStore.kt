package app.core.base.storage.prefs

import java.io.Serializable

/** A key-value store of the app's settings (SharedPreferences or MMKV behind it). */
interface KeyValueStore {

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun getInt(key: String, defValue: Int): Int

    fun getLong(key: String, defValue: Long): Long

    fun getString(key: String, defValue: String = ""): String

    /** The object stored as JSON under [key], or null. */
    fun <T : Serializable> getObject(key: String, clazz: Class<T>): T?

    fun putInt(key: String, value: Int)

    fun putObject(key: String, value: Serializable)

    fun putString(key: String, value: String)

    fun putLong(key: String, value: Long)

    fun putBoolean(key: String, value: Boolean)
}
