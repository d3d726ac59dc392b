package app.weather.speech

/** [value] as text, or [fallback] when it is empty. */
fun ifEmpty(value: CharSequence?, fallback: String): String =
    if (value.isNullOrEmpty()) fallback else value.toString()
