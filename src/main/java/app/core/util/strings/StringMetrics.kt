package app.core.util.strings

/** Length of a text; the hidden-string pair (bytes, index) that the callers pass is not needed for it. */
object StringMetrics {

    @JvmStatic
    fun measure(bytes: ByteArray, index: Int, value: String?): Int = value?.length ?: 0

    @JvmStatic
    fun lengthOf(bytes: ByteArray, index: Int, value: String?): Int = measure(bytes, index, value)
}
