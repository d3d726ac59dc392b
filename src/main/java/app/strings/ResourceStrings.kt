package app.strings

/**
 * The text shown for a sky-condition code: the code itself.
 */
object ResourceStrings {

    @JvmStatic
    fun resolve(code: String): String = code
}
