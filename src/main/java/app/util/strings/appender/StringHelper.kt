package app.util.strings.appender

import android.util.Log
import app.support.runtime.RuntimeHelpers
import com.owh.r.StringDecoder

/**
 * Checks and calls of the compiled code whose names are hidden strings (the bytes and index): a Boolean value
 * tested, and a line written to the log under a tag.
 */
object StringHelper {

    /** True when [value] is true. */
    @JvmStatic
    fun check(bytes: ByteArray, index: Int, value: Boolean?): Boolean =
        RuntimeHelpers.matchBoolean(bytes, index, value)

    /** Writes [message] to the log under [tag]. */
    @JvmStatic
    fun call(bytes: ByteArray, index: Int, tag: String, message: String) {
        StringDecoder.decode(bytes, index)
        Log.i(tag, message)
    }
}
