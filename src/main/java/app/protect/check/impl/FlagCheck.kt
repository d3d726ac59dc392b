package app.protect.check.impl

/**
 * Checks of the flags that the observers receive.
 */
object FlagCheck {

    // Whether the flag is set (null counts as unset).
    @JvmStatic
    fun isFlagEnabled(bytes: ByteArray, index: Int, value: Boolean?): Boolean = value == true

    // The same check, under the name the web screen's observers use.
    @JvmStatic
    fun isFlagSet(bytes: ByteArray, index: Int, value: Boolean?): Boolean = value == true
}
