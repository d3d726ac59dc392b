package app.guard.call.invoke

import com.owh.r.StringDecoder

/** Calls whose hidden string (bytes, index) only names the step: they hand the value back or append it. */
object CallBridge {

    // The flag as it came in; the hidden string names the check.
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun callBoolean(bytes: ByteArray, index: Int, value: Boolean): Boolean = value

    // Appends the hidden string and then the number to the builder.
    @JvmStatic
    fun callWithLong(bytes: ByteArray, index: Int, builder: StringBuilder, value: Long): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)
}
