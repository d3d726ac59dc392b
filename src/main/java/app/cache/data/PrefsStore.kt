/*
 * Keeps key-value settings in one private SharedPreferences file, opened lazily through the
 * application component on first use. Each put writes through apply(), so the change is queued to
 * disk in the background, and the put returns its input. Booleans are stored as ints, so a boolean
 * key must be read back through getBoolean4 or getBoolean, never through the platform getBoolean.
 * putValue stores text as it is and turns other values into JSON with the application's Gson.
 */
package app.cache.data

import android.content.Context
import android.content.SharedPreferences
import app.ui.base.ApplicationHolder
import com.owh.r.StringDecoder

object PrefsStore {
    /** The store itself, as `PrefsStore.instance` callers reach it. */
    val instance get() = this

    /**
     * Runs only on first access, so ApplicationHolder must hold its component by then; the file
     * name comes from StringDecoder.
     */
    private val prefsLazy = lazy {
        ApplicationHolder.component.getApplication()
            .getSharedPreferences(
                StringDecoder.decode(byteArrayOf(), 185),
                Context.MODE_PRIVATE
            )
    }

    private fun prefsEdit() = getPrefs().edit()

    fun getPrefs(): SharedPreferences = prefsLazy.value

    // Char sequences are stored as-is, anything else as Gson JSON.
    fun putValue(
        key: String,
        value: Any
    ): String {
        val json = if (value is CharSequence) {
            value.toString()
        } else {
            ApplicationHolder.component.getGson()
                .toJson(value)
        }
        json.also {
            putString(
                key,
                it
            )
        }
        return json
    }

    // Booleans are stored as ints (1 / 0).
    fun putBoolean(
        key: String,
        value: Boolean
    ): Boolean = value.also {
        prefsEdit().putInt(
            key,
            if (it) 1 else 0
        ).apply()
    }

    /**
     * Any nonzero stored int reads as true, so 1 gives true and 0 gives false; a missing key falls
     * back to default.
     */
    fun getBoolean4(
        key: String,
        default: Boolean
    ): Boolean = getPrefs().getInt(
        key,
        if (default) 1 else 0
    ) != 0

    fun putInt(
        key: String,
        value: Int
    ): Int = value.also {
        prefsEdit().putInt(
            key,
            it
        ).apply()
    }

    fun getInt3(
        key: String,
        default: Int
    ): Int = getPrefs().getInt(
        key,
        default
    )

    fun putLong(
        key: String,
        value: Long
    ): Long = value.also {
        prefsEdit().putLong(
            key,
            it
        ).apply()
    }

    fun getLong4(
        key: String,
        default: Long
    ): Long = getPrefs().getLong(
        key,
        default
    )

    // The same reads under the names the callers use.
    fun getLong(key: String, default: Long): Long = getLong4(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = getBoolean4(key, default)

    fun putString(
        key: String,
        value: String
    ): String = value.also {
        prefsEdit().putString(
            key,
            it
        ).apply()
    }

    /**
     * A missing key reads as an empty string, just like a stored empty string, so callers can't
     * tell the two apart.
     */
    fun getString4(key: String): String = getPrefs().getString(
        key,
        ""
    ) ?: ""

    fun getString(key: String): String = getString4(key)

    /**
     * Returns true even when the key was absent; the removal is applied in the background.
     */
    fun delete(key: String): Boolean {
        prefsEdit().remove(key).apply()
        return true
    }
}
