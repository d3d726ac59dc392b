package lib.base.core.common.data.store

import app.base.kit.core.storage.local.Prefs

/**
 * Reads values of the app's key-value store.
 */
object KeyValueReader {

    /** The string stored under [key], empty when there is none. */
    @JvmStatic
    fun readString(key: String): String = Prefs.getString(key).orEmpty()
}
