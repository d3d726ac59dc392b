/*
 * Persists typed values in one private SharedPreferences file of the application, which is opened
 * on first access and then reused by every call on the instance. Primitives and strings map
 * directly onto SharedPreferences. Objects are stored as Gson JSON strings under their key and
 * parsed back into the requested class when read.
 */
package app.core.base.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.store2.AppContextHolder
import app.store2.NameProvider
import app.logging2.headerText
import com.owh.r.StringDecoder as ByteStringDecoder
import app.util.text.StringAppender
import com.google.gson.Gson
import com.owh.r.StringDecoder
import java.io.Serializable

class SharedPrefsStore : KeyValueStore {
    companion object {
        init {
            // The decoded values are discarded
            StringDecoder.decode(byteArrayOf(), 123)
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app, and the lazy delays
     * getSharedPreferences until the first read or write, so the application context is needed
     * only from then on.
     */
    private val preferencesLazy = lazy { AppContextHolder.application.getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 242), Context.MODE_PRIVATE) }
    /**
     * One Editor is created and reused; each put ends with apply(), which updates the in-memory
     * values at once and writes to disk asynchronously.
     */
    private val editorLazy = lazy { preferences.edit() }

    private val editor: SharedPreferences.Editor
        get() = editorLazy.value
    private val preferences: SharedPreferences
        get() = preferencesLazy.value

    /**
     * Typed SharedPreferences getters throw ClassCastException if the key holds another type, so
     * each key should keep a single type.
     */
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue
        )
    }

    override fun getInt(key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue
        )
    }

    override fun getLong(key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue
        )
    }

    override fun getString(key: String, defValue: String): String {
        return preferences.getString(key, defValue
        ) ?: defValue
    }

    override fun <T> getObject(key: String, clazz: Class<T>): T? where T : Serializable {
        // Falls back to the interface's default value
        val json = getString(key)
        var obj: T?

        try {
            // Gson throws on malformed or mismatched JSON; the catch prints the stack trace and
            // turns this into null, so text that is not JSON yields null rather than an exception.
            obj = Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            obj = null
        }

        return obj
    }

    override fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    override fun putObject(key: String, value: Serializable) {
        var json: String?

        try {
            json = Gson().toJson(value)
        } catch (e: Exception) {
            e.printStackTrace()
            json = null
        }

        // If serialization throws, nothing is written and the key keeps its old value; the failure
        // is only reported through headerText, with a message that includes the value.
        if (json != null) {
            putString(key, json)
        } else {
            NameProvider.INSTANCE.headerText(ByteStringDecoder.decode(byteArrayOf(), 24), StringAppender.appendDecoded(byteArrayOf(), 52, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 23)).append(value)))
        }
    }

    override fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }
}
