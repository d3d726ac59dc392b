/*
 * Custom RelativeLayout that inflates a data-bound weather card into itself during construction
 * and fills it from weather records. setRealData writes the current conditions, the icon and a
 * background chosen by weather code. setDaysData writes the first day's temperature range.
 * setHoursData only stores the hourly forecast, which the private helpers read to derive a min/max
 * temperature and a first/last weather name. The binding is set in init, so the setters can be
 * called right after construction.
 */
package com.tordevio.binding

import android.annotation.SuppressLint
import android.content.Context
import android.weather.app.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.owh.r.StringDecoder as TextDecoder
import app.common.util.weather.temperatureValue
import app.geo.model.address.PrecipitationForecast
import app.weather.data.HourlyForecast
import app.weather.data.ListStateWrapper
import app.weather.data.RawRecord
import app.databinding.item.WeatherViewBinding
import app.dialog.model.SpeechProgressListener
import app.weather.speech.EventHub
import app.weather.ui.page.home.util.formatValue
import app.weather.speech.ifEmpty
import app.weather.ui.page.home.util.setWeatherIcon
import com.owh.r.StringDecoder

class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is set before any method can run.
     */
    lateinit var binding: WeatherViewBinding

    /**
     * Exposed to Java as a plain field; setHoursData writes it, and the two private helpers read
     * it and return null while it is null or its item list is empty.
     */
    @JvmField
    var hoursData: HourlyForecast? = null

    init {
        // The service name comes from a decoded string; the result is cast to LayoutInflater, and
        // a service of another type would throw ClassCastException here.
        val inflater =
            context.getSystemService(TextDecoder.decode(byteArrayOf(), 178))
                    as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this view and the
        // binding holds its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.z0_, this, true)
        // Registers a listener wrapping this view with the shared EventHub instance each time a
        // WeatherView is constructed.
        EventHub.Companion.getInstance().register(SpeechProgressListener(this))

    }

    /**
     * Bottom edge of the card in its parent's coordinates; it is 0 before the first layout pass.
     */
    fun getCardViewBottom(): Int {
        return binding.cardView.bottom
    }

    /**
     * Seeds min and max with the first item, then scans every item; temperatures 3, 7, 1 give (1,
     * 7).
     */
    private fun getTemperature(): Pair<Int, Int>? {
        if (hoursData == null || hoursData?.items?.isEmpty() == true) {
            return null
        }
        var max = hoursData?.items!![0].temperatureValue()
        var min = hoursData?.items!![0].temperatureValue()
        hoursData?.let {
            it.items?.forEach { weatherDetail ->
                val temperature = weatherDetail.temperatureValue()
                if (temperature > max)
                    max = temperature
                if (temperature < min)
                    min = temperature
            }
        }
        return Pair(min, max)
    }

    /**
     * Returns the weather names of the first and last items; a single item gives the same name
     * twice.
     */
    private fun getWeaterName(): Pair<String, String>? {
        if (hoursData == null || hoursData?.items?.isEmpty() == true) {
            return null
        }
        return Pair(
            hoursData!!.items!![0].weatherName().toString(),
            hoursData!!.items!![hoursData!!.items!!.size - 1].weatherName().toString()
        )
    }

    fun setRealData(realData: RawRecord<*>) {
        // The text is a decoded prefix plus the description, with a decoded fallback when the
        // description is empty.
        binding.descriptionText.text =
            StringDecoder.decode(byteArrayOf(), 59) +
                    realData.description().ifEmpty(TextDecoder.decode(byteArrayOf(), 204))
        binding.temperatureText.text =
            realData.temperature().formatValue() +
                    TextDecoder.decode(byteArrayOf(), 118)
        binding.weatherNameText.text = realData.weatherName().formatValue()
        binding.windText.text =
            realData.windDirection().formatValue() + realData.windLevel() + ""
        binding.humidityText.text = realData.humidity().formatValue()
        setWeatherIcon(binding.weatherIcon, realData)
        binding.realDataLayout.visibility =
            View.VISIBLE

        // Background for the weather code; the record keeps the first one it was given
        val weatherBg = when (realData.weatherCode().toString()) {
            StringDecoder.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 237),
            TextDecoder.decode(byteArrayOf(), 23),
            TextDecoder.decode(byteArrayOf(), 94),
            -> {
                R.drawable.a32
            }

            TextDecoder.decode(byteArrayOf(), 91),
            TextDecoder.decode(byteArrayOf(), 130),
            StringDecoder.decode(byteArrayOf(), 107),
            StringDecoder.decode(byteArrayOf(), 202),
            TextDecoder.decode(byteArrayOf(), 110),
            TextDecoder.decode(byteArrayOf(), 125)
            -> {
                R.drawable.mmt
            }

            StringDecoder.decode(byteArrayOf(), 120),
            StringDecoder.decode(byteArrayOf(), 219),
            TextDecoder.decode(byteArrayOf(), 192),
            TextDecoder.decode(byteArrayOf(), 160),
            -> {
                R.drawable.h7d
            }

            TextDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 91),
            TextDecoder.decode(byteArrayOf(), 236),
            TextDecoder.decode(byteArrayOf(), 188)
            -> {
                R.drawable.z4k
            }

            TextDecoder.decode(byteArrayOf(), 233),
            TextDecoder.decode(byteArrayOf(), 144)
            -> {
                R.drawable.kp3
            }

            else -> R.drawable.kp3
        }
        if (realData.backgroundRes == 0) {
            realData.backgroundRes = weatherBg
        }
        // The view always shows the background just computed, even when the record already kept a
        // different one.
        binding.backgroundView.setBackgroundResource(weatherBg)
    }

    @SuppressLint("SetTextI18n")
    fun setDaysData(daysData: ListStateWrapper) {
        // Requires items to be non-null and non-empty; otherwise this line throws.
        val firstDay = daysData.items!![0]
        val low: String = firstDay.minTemperature().toString()
        val high: String = firstDay.maxTemperature().toString()
        // Shows the maximum first, then a decoded string, then the minimum.
        binding.temperatureRangeText.text = "${
            firstDay.maxTemperature()
        }${TextDecoder.decode(byteArrayOf(), 50)}${firstDay.minTemperature()}"
    }

    /**
     * Only stores the forecast; nothing on screen changes until something reads it.
     */
    fun setHoursData(hoursData: HourlyForecast) {
        this.hoursData = hoursData
    }

    fun setMinuteData(minuteData: PrecipitationForecast) {

    }

}
