package app.weather.ui.common.icon.util

import app.weather.speech.ifEmpty as orDefault

/** [value] as text, or the weather texts' default when it is empty. */
fun ifEmpty(value: CharSequence?): String = (value ?: "").orDefault()
