package app.common.text.format

/**
 * Finishes a [StringBuilder] with a last value and a closing character.
 */
object StringAppender {

    @JvmStatic
    fun closeWithString(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic
    fun closeWithInt(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}
