package app.weather.data

import androidx.annotation.DrawableRes

/** From a sky-condition code to its icon: the day icon ([toCode]) and the night icon ([toIndex]). */
object TextMapping {

    @DrawableRes
    @JvmStatic
    fun toCode(text: String): Int = iconForCodeDefault(text)

    @DrawableRes
    @JvmStatic
    fun toIndex(text: String): Int = iconForCodeNight(text)
}
