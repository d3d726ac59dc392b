package app.util.check

/** Checks on values handed over untyped. */
object StringUtils {

    // True only for a value that is true; the hidden string (bytes, index) names the check.
    @Suppress("UNUSED_PARAMETER")
    fun isTrue(bytes: ByteArray, index: Int, value: Boolean?): Boolean = value == true

    // The same, as the consent handler names it.
    @JvmStatic
    fun resolveFlag(bytes: ByteArray, index: Int, value: Boolean?): Boolean = isTrue(bytes, index, value)
}
