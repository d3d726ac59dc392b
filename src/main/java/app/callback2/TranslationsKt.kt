package app.callback2

/** Convenience wrapper around [Translations.translate]. */
fun translate(input: String): String = Translations.translate(input)
