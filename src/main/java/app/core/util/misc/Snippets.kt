package app.core.util.misc

import app.util.text.StringAppender

/** Small steps of generated code: a hash-code step and the hidden-string append. */
object Snippets {

    /** Adds [value]'s hash code to [result] and multiplies by [factor]. */
    @JvmStatic
    fun hashStep(value: Any?, result: Int, factor: Int): Int = ((value?.hashCode() ?: 0) + result) * factor

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, vararg values: Any?): String =
        StringAppender.appendDecoded(bytes, index, builder, *values)
}
