package app.ruler.adapter

import app.weather.data.DayEntry

// The texts and values of a day as the day ruler's row (RulerAdapter2) shows them.

/** The row's top line: the day's date label. */
fun DayEntry.title(): CharSequence = dateLabel

/** The day's name (today, tomorrow, a week day). */
fun DayEntry.dayLabel(): String = dayLabel

/** The line under the day's name: its date. */
fun DayEntry.subtitle(): CharSequence = dateText

/** The day's highest temperature as text. */
fun DayEntry.maxTemp(): CharSequence = highTemperature

/** The day's lowest temperature as text. */
fun DayEntry.minTemp(): CharSequence = lowTemperature

/** The day's highest temperature, the upper ruler's value. */
fun DayEntry.maxTempValue(): Int = highTempLevel

/** The day's lowest temperature, the lower ruler's value. */
fun DayEntry.minTempValue(): Int = lowTempLevel

/** The first detail line: the day's weather. */
fun DayEntry.detailFirstLine(): CharSequence = dayWeather

/** The second detail line: the day's wind. */
fun DayEntry.detailSecondLine(): CharSequence = "$windDirection$windScale"

/** The badge: the day's air quality. */
fun DayEntry.badgeText(): CharSequence = airQualityIndex
