package app.main.browser.search.url

/**
 * Turns what is typed in the address field into an address to open: one with a scheme is kept, a host name
 * (a dotted name without spaces) gets the http scheme in front; anything else is no address (null).
 */
object UrlResolver {

    fun combineWithSuffix(text: String): String? {
        val input = text.trim()
        if (input.isEmpty()) return null
        if (input.contains("://")) return input
        if (input.contains('.') && input.none { it.isWhitespace() }) return "http://$input"
        return null
    }
}
