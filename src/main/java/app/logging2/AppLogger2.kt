/*
 * Sends log text to LogTree.instance at warning, error or info priority, always under the tag
 * returned by getTag(), with the caller's tag and message passed to
 * StringUtils.StringAppender.join around a comma. logObject turns an object into JSON with Gson
 * and passes it to logFormatted. logFormatted pretty-prints a JSON object or array, splits the
 * text into lines and writes a framed block as a run of info calls: header, summary, one prefixed
 * line per text line, then footer. Every level method calls getTag(), so a subclass has to
 * override it before logging anything.
 */
package app.logging2

import android.util.Log
import app.ads.shared.core.model.log.LogLevel
import com.owh.r.StringDecoder as EncodedStrings
import app.util.text.StringUtils
import com.google.gson.Gson
import com.owh.r.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class AppLogger2 {

    // Throws when not overridden.
    open fun getTag(): String = throw NullPointerException()
    var defaultTag = EncodedStrings.decode(byteArrayOf(), 201)

    val headerText =
        StringDecoder.decode(byteArrayOf(), 95)

    val footerText =
        StringDecoder.decode(byteArrayOf(), 199)

    val linePrefix = EncodedStrings.decode(byteArrayOf(), 221)

    val lineSeparator: String

    /**
     * The separator comes from the system property named by the first decoded key; when that
     * property is absent, the second decoded value is used, so lineSeparator is never null.
     */
    init {
        lineSeparator = System.getProperties().getProperty(StringDecoder.decode(byteArrayOf(), 96))
            ?: StringDecoder.decode(byteArrayOf(), 232)
    }

    /**
     * A null object and a Gson failure both end up as an empty message, and logFormatted still
     * runs, so a framed block is written either way.
     */
    open fun logObject(tag: String, obj: Any?) {
        var message =
            obj?.let {
                try {
                    Gson().toJson(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } ?: ""

        logFormatted(tag, message)
    }

    open fun logWarning(tag: String, message: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            Log.WARN,
            getTag(),
            StringUtils.StringAppender
                .join(tag, ',', message),
            throwable
        )
    }

    open fun logError(tag: String, message: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            Log.ERROR,
            getTag(),
            StringUtils.StringAppender
                .join(tag, ',', message),
            throwable
        )
    }

    open fun logInfo(tag: String, message: String, throwable: Throwable? = null) {
        LogTree.instance.log(
            Log.INFO, getTag(),
            StringUtils.StringAppender.join(tag, ',', message),
            throwable
        )
    }

    /**
     * Only text that starts with one of the two decoded prefixes is parsed; a JSONException is
     * swallowed and the original message is logged unchanged.
     */
    open fun logFormatted(tag: String, message: String) {

        // Beautify JSON

        var formattedMessage = message

        try {
            if (message.startsWith(StringDecoder.decode(byteArrayOf(), 31))) {
                val jsonObject = JSONObject(message)
                formattedMessage = jsonObject.toString(4) //Indent JSON using 4 spaces
            } else if (message.startsWith(StringDecoder.decode(byteArrayOf(), 29))) {
                val jsonArray = JSONArray(message)

                formattedMessage = jsonArray.toString(4)
            }
        } catch (e: JSONException) {
            // Message is not a valid JSON
        }

        // Start logging

        val lines = formattedMessage.split(lineSeparator)

        logInfo(tag, headerText)
        // The summary reports the length of the original message but the line count of the
        // formatted text, so a 40-character JSON string that pretty-prints into 6 lines reports 40
        // and 6.
        logInfo(
            tag,
            linePrefix + EncodedStrings.decode(byteArrayOf(), 120) + message.length +
                StringDecoder.decode(byteArrayOf(), 107) + lines.size
        )

        // Log each line behind the prefix and a space.
        for (line in lines) {
            logInfo(tag, "$linePrefix $line")
        }

        logInfo(tag, footerText)

    }

    /**
     * The first four functions delegate to the given logger, so its getTag() and join format
     * apply; the last bypasses AppLogger2 and logs the caller's tag and message directly at the
     * LogLevel's priority.
     */
    companion object {
        @JvmStatic
        fun logError(logger: AppLogger2, tag: String, message: String) = logger.logError(tag, message)

        @JvmStatic
        fun logInfo(logger: AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)

        // Writes an info line through the given logger.
        @JvmStatic
        fun log(logger: AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)

        @JvmStatic
        fun logMessage(logger: AppLogger2, tag: String, message: String) = logger.logInfo(tag, message)

        // Writes a line at the given level.
        @JvmStatic
        fun lineSeparator(level: LogLevel, tag: String, message: String) =
            LogTree.instance.log(level.priority, tag, message, null)
    }

}
