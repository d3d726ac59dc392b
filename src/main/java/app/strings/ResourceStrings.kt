package app.strings

/**
 * The text shown for a sky-condition code. The app's table of texts is not in the first commit,
 * so the code is shown as it is.
 */
object ResourceStrings {

    @JvmStatic
    fun resolve(code: String): String = code
}
