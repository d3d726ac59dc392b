/*
 * Chooses a drawable for a weather record, shows it in an ImageView, and stores it back on the
 * record only if none is stored yet. The two WeatherDetail adapters both look up the windSpeed
 * code and differ only in the lookup function they call. The DayEntry function either uses the
 * default lookup or matches the day code against its own table.
 */
package app.weather.speech

import android.weather.forecast.R
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.owh.r.StringDecoder as TextCipher
import app.logging.Logger
import app.weather.data.DayEntry
import app.weather.data.WeatherDetail
import app.weather.data.iconForCodeDefault
import app.weather.data.iconForCodeFallback
import com.owh.r.StringDecoder

@BindingAdapter("weatherIcon")
fun setWeatherIcon(view: ImageView, weather: WeatherDetail?) {
    if (weather != null) {
        val wdetail = weather
        val icon = iconForCodeDefault(wdetail.windSpeed.toString())
        Logger.logWarning(TextCipher.decode(byteArrayOf(), 204) + weather.windSpeed)
        // A windPower of zero means no icon is stored yet. A nonzero value is kept as it is, even
        // though the view still shows the icon just computed.
        if(weather!!.windPower == 0){
            weather.windPower = icon
        }
        view.setImageResource(icon)
    }
}

fun setWeatherIcon(view: ImageView, day: DayEntry, isCurrentWeather: Boolean) {
    val dwd = day
    // When isCurrentWeather is true, this reuses the default lookup. Otherwise the code is matched
    // against the table below, where several codes share a drawable and any unmatched code falls
    // back to uo6.
    val icon: Int = if(isCurrentWeather)
        iconForCodeDefault(dwd.dayWeather.toString())
    else
        when (dwd.dayWeather.toString()) {
        TextCipher.decode(byteArrayOf(), 69) -> R.drawable.z1t
        TextCipher.decode(byteArrayOf(), 216) -> R.drawable.ezu
        TextCipher.decode(byteArrayOf(), 24) -> R.drawable.sis
        TextCipher.decode(byteArrayOf(), 101) -> R.drawable.q8b
        StringDecoder.decode(byteArrayOf(), 179) -> R.drawable.y_a
        TextCipher.decode(byteArrayOf(), 200) -> R.drawable.dv2
        TextCipher.decode(byteArrayOf(), 180) -> R.drawable.o01
        TextCipher.decode(byteArrayOf(), 98) -> R.drawable.tsb
        TextCipher.decode(byteArrayOf(), 54) -> R.drawable.tsb
        TextCipher.decode(byteArrayOf(), 228) -> R.drawable.lgw
        StringDecoder.decode(byteArrayOf(), 31) -> R.drawable.rqz
        StringDecoder.decode(byteArrayOf(), 183) -> R.drawable.l1b
        TextCipher.decode(byteArrayOf(), 252) -> R.drawable.fur
        TextCipher.decode(byteArrayOf(), 246) -> R.drawable.nla
        StringDecoder.decode(byteArrayOf(), 213) -> R.drawable.uxm
        StringDecoder.decode(byteArrayOf(), 229) -> R.drawable.fur
        StringDecoder.decode(byteArrayOf(), 221) -> R.drawable.qis
        StringDecoder.decode(byteArrayOf(), 52) -> R.drawable.fh9
        TextCipher.decode(byteArrayOf(), 206) -> R.drawable.n_r
        TextCipher.decode(byteArrayOf(), 15) -> R.drawable.qgr
        else -> R.drawable.uo6 }
    Logger.logWarning(StringDecoder.decode(byteArrayOf(), 208) + dwd.dayWeather)
    // iconRes is filled only while it is still zero, so an icon stored earlier is never replaced.
    if(dwd.iconRes == 0){
        dwd.iconRes = icon
    }
    view.setImageResource(icon)
}

@BindingAdapter("weatherIcon")
fun setWeatherIconAlt(view: ImageView, weather: WeatherDetail?) {
    if (weather != null) {
        val wdetail = weather
        // This is the same flow as setWeatherIcon, but it looks the code up with the fallback
        // function.
        val icon = iconForCodeFallback(wdetail.windSpeed.toString())
        Logger.logWarning(TextCipher.decode(byteArrayOf(), 99) + weather.windSpeed)
        if(weather!!.windPower == 0){
            weather.windPower = icon
        }
        view.setImageResource(icon)
    }
}
