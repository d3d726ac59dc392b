/*
 * Builds the keys for the daily counters: todayKey formats the current date with a decoded pattern
 * in the default locale, and withPrefix prepends a decoded constant to a key.
 */
package app.usage.daily

import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as StringCodec

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DayKeys {

    init {
        // Decoder call made on class load; its result is unused.
        StringDecoder.decode(byteArrayOf(), 124)
    }

    @JvmStatic
    fun todayKey(): String {
        val sdf = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 36), Locale.getDefault())
        return sdf.format(Date())
    }

    @JvmStatic
    fun withPrefix(key: String): String {
        return "${StringDecoder.decode(byteArrayOf(), 140)}${key}"
    }
}
