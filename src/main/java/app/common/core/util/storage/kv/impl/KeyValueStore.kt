package app.common.core.util.storage.kv.impl

import app.cache.data.PrefsStore
import com.google.gson.Gson

/** Key-value store over the app's preferences ([PrefsStore]); objects are kept as JSON. */
object KeyValueStore {

    private val gson = Gson()

    @JvmStatic
    fun putObject(key: String, value: Any) {
        PrefsStore.instance.putString(key, gson.toJson(value))
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        PrefsStore.instance.putLong(key, value)
    }
}
