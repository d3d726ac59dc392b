package app.common.util.text

import android.view.View
import com.owh.r.StringDecoder

/** View and count helpers that the dialogs call with a hidden string (bytes and index) beside them. */
object StringUtils {

    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    // Sets the view's visibility; the hidden string is the log text of the step and is not shown.
    @JvmStatic
    fun applyVisibility(bytes: ByteArray, index: Int, view: View, visibility: Int) {
        StringDecoder.decode(bytes, index)
        view.visibility = visibility
    }

    // A count and its unit, as "3 photos".
    @JvmStatic
    fun formatCount(count: Int, unit: String): String = "$count $unit"

    // The hidden string followed by the two given parts (a log line of the privacy dialogs).
    @JvmStatic
    fun produceDecodeKey(bytes: ByteArray, index: Int, first: String, second: String): String =
        StringDecoder.decode(bytes, index) + first + second
}
