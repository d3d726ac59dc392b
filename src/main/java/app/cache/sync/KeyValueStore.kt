package app.cache.sync

import android.content.Context
import android.content.SharedPreferences
import app.ui.base.ApplicationHolder

/** The SDK's cache of values waiting for its next sync (its own preferences file). */
object KeyValueStore {
    val store: SharedPreferences by lazy {
        ApplicationHolder.getApplication().getSharedPreferences("sdk_sync_cache", Context.MODE_PRIVATE)
    }

    /** Keeps [value] under [key] until the next sync. */
    fun storeString(key: String, value: String) {
        store.edit().putString(key, value).apply()
    }
}
