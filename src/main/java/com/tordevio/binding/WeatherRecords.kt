package com.tordevio.binding

import app.weather.data.RawRecord
import app.weather.data.WeatherDetail

// The values the weather card (WeatherView) reads from a record: those of its first entry.

private val RawRecord<*>.first: WeatherDetail? get() = items.firstOrNull()

fun RawRecord<*>.description(): CharSequence = first?.dayForecast ?: ""

fun RawRecord<*>.temperature(): CharSequence = first?.temperature ?: ""

fun RawRecord<*>.weatherName(): CharSequence = first?.weatherDescription ?: ""

fun RawRecord<*>.windDirection(): CharSequence = first?.windDirection ?: ""

fun RawRecord<*>.windLevel(): Int = first?.windLevel ?: 0

fun RawRecord<*>.humidity(): CharSequence = first?.humidity ?: ""

/** The weather code (serialized "wc"; the icon binding reads it from windSpeed). */
fun RawRecord<*>.weatherCode(): CharSequence = first?.windSpeed ?: ""

/** The background drawable of the card, kept on the first entry. */
var RawRecord<*>.backgroundRes: Int
    get() = first?.backgroundResource ?: 0
    set(value) {
        first?.backgroundResource = value
    }

fun WeatherDetail.weatherName(): CharSequence = weatherDescription

fun WeatherDetail.minTemperature(): CharSequence = lowTemperature

fun WeatherDetail.maxTemperature(): CharSequence = highTemperature
