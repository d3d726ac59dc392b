/*
 * Keeps primitive values and Gson-encoded objects in one MMKV instance that is opened only on
 * first use. Every getter and putter calls getStorage(), which forces storageLazy, so the instance
 * ID is decoded and the store opened on the first read or write. Objects are saved as JSON through
 * putString and read back through getString and Gson.
 */
package app.storage

import app.core.base.storage.prefs.KeyValueStore
import com.owh.r.StringDecoder as StringCipher
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.Serializable

class MmkvStore : KeyValueStore {
    @JvmField
    val storageLazy: Lazy<MMKV> = lazy {
        MMKV.mmkvWithID(StringCipher.decode(byteArrayOf(), 103))
    }
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getStorage().decodeBool(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getStorage().decodeInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getStorage().decodeLong(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // decodeString may return null, so the fallback keeps the result non-null.
        return getStorage().decodeString(key, defaultValue) ?: defaultValue
    }

    override fun <T : Serializable> getObject(key: String, clazz: Class<T>): T? {
        return try {
            // A parse failure is caught and returns null instead of throwing.
            Gson().fromJson(getString(key), clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun putInt(key: String, value: Int) {
        getStorage().encode(key, value)
    }

    override fun putObject(key: String, value: Serializable) {
        val str = try {
            Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // If serialization fails or gives an empty string, nothing is written and any earlier
        // value under key stays.
        if (str != null && str.isNotEmpty()) {
            putString(key, str)
        }
    }

    override fun putString(key: String, value: String) {
        getStorage().encode(key, value)
    }

    override fun putLong(key: String, value: Long) {
        getStorage().encode(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        getStorage().encode(key, value)
    }

    fun getStorage(): MMKV {
        return storageLazy.value
    }
}
