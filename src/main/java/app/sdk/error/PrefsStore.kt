package app.sdk.error

import com.google.gson.Gson

/** The SDK's cached values in the app's preferences (app.cache.data.PrefsStore); objects are stored as JSON. */
object PrefsStore {

    fun getString(key: String): String = app.cache.data.PrefsStore.getString(key)

    fun putJson(key: String, value: Any?) {
        app.cache.data.PrefsStore.putString(key, Gson().toJson(value))
    }
}
