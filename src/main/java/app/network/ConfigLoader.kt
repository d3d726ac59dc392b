/*
 * Reads a cached JSON string from PrefsStore and parses it into a TimedEntry with Gson; withConfig
 * passes that entry's key, or null, to a callback. Empty or malformed JSON yields null, and
 * malformed input is logged rather than thrown.
 */
package app.network

import app.cache.data.PrefsStore
import app.ipinfo.CityResult
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import app.timer.model.TimedEntry
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.owh.r.StringDecoder

object ConfigLoader {

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 51)

    fun withConfig(function: (CityResult?) -> Unit) {
        function.invoke(loadConfig()?.key)
    }

    fun loadConfig(): TimedEntry? {
        val json: String = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 25))
        Logger.verboseFormatPair(TAG, StringDecoder.decode(byteArrayOf(), 58) + json)
        if (json.isEmpty()) {
            return null
        }
        var result: TimedEntry? = null
        try {
            // Only JsonSyntaxException is caught; any other exception from parsing reaches the
            // caller.
            result = Gson().fromJson(json, TimedEntry::class.java)
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            Logger.log(TAG, TextDecoder.decode(byteArrayOf(), 247) + Unit)
        }
        return result
    }
}
