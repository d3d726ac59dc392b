package app.weather.ui.page.home.util

import android.widget.ImageView
import app.module.weather.home.read.speech.NumberFormats
import app.weather.data.RawRecord

/** This value as the weather card shows it: a number with at most one decimal, other text as it is. */
fun CharSequence?.formatValue(): String = NumberFormats.formatValue(this, null, 1)

/** The weather icon of the record's first entry (app.weather.speech.setWeatherIcon). */
fun setWeatherIcon(view: ImageView, record: RawRecord<*>) {
    app.weather.speech.setWeatherIcon(view, record.items.firstOrNull())
}
