/*
 * Observes an hourly forecast and loads its items into the owner's adapter. It then picks the
 * entry dated today as the page to show and measures the temperature span across all items. It
 * pads that span, passes it to the adapter as bounds, refreshes the list and scrolls to the chosen
 * page. Null values are ignored.
 */
package app.ui.home

import androidx.lifecycle.Observer
import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender as SharedCode
import app.logging.Logger
import app.util.kotlin.outline.StringUtils
import app.weather.data.HourlyForecast
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.ui.scan.databinding.ListBinding
import com.owh.r.StringDecoder
import java.util.Date

class CurrentDateObserver(private val owner: RecordListFragment) : Observer<HourlyForecast?> {

    override fun onChanged(value: HourlyForecast?) {
        if (value != null) {
            val items = value.items as MutableList<WeatherDetail>
            owner.adapter.items = items

            // Today's date is formatted and parsed as an integer, and each entry's update time is
            // converted with dateAsInt; the first equal pair gives the page index. Every entry
            // checked needs a non-null updateTime, since !! throws otherwise.
            val index = items.indexOfFirst {
                WeatherTextFormatter.formatDate(Date(System.currentTimeMillis()), StringDecoder.decode(byteArrayOf(), 3)).toInt() ==
                        WeatherTextFormatter.dateAsInt(it.updateTime!!)
            }
            // Falls back to the first entry when no entry matches today
            owner.pageType = if (index == -1) 0 else index
            // This check comes after items and pageType are set, so an empty forecast still
            // replaces the adapter's list and leaves pageType at 0, because indexOfFirst returned
            // -1.
            if (items.isEmpty()) {
                return
            }

            // The sentinels start at opposite extremes so the first temperature replaces both; for
            // 12, 18 and 15 the loop ends with high 18 and low 12.
            var temperatureHigh = Int.MIN_VALUE
            var temperatureLow = Int.MAX_VALUE
            items.forEach { weatherDetail ->
                val temperature = StringUtils.temperatureOf(weatherDetail)
                if (temperatureHigh <= temperature) {
                    temperatureHigh = temperature
                }
                if (temperatureLow >= temperature) {
                    temperatureLow = temperature
                }
            }
            val builder = StringBuilder()
            // Builds a warning line from the sentinel values and the computed high and low.
            SharedCode.appendEntry(byteArrayOf(), 61, builder, Int.MIN_VALUE)
            SharedCode.appendField(byteArrayOf(), 70, builder, Int.MAX_VALUE)
            SharedCode.appendField(byteArrayOf(), 169, builder, temperatureHigh)
            SharedCode.appendEntry(byteArrayOf(), 245, builder, temperatureLow)
            Logger.logWarning(builder.append(TextDecoder.decode(byteArrayOf(), 208)).toString())
            // Pads the range shown by the adapter
            val minTemperature = temperatureHigh + 5
            // With high 18 and low 12, minTemperature becomes 23 and temperatureLow becomes 11, so
            // the adapter gets maxValue 23 and minValue 11.
            temperatureLow--

            if (temperatureLow == Int.MAX_VALUE ||
                minTemperature == Int.MIN_VALUE ||
                temperatureLow == minTemperature ||
                temperatureLow > minTemperature
            ) {
                // In this branch the values are only logged, and the adapter keeps whatever bounds
                // it had before.
                val builder1 = StringBuilder()
                SharedCode.appendEntry(byteArrayOf(), 113, builder1, temperatureLow)
                Logger.logWarning(builder1.append(TextDecoder.decode(byteArrayOf(), 107)).append(minTemperature).toString())
            } else {
                owner.adapter.maxValue = minTemperature
                owner.adapter.minValue = temperatureLow
            }

            owner.adapter.notifyDataSetChanged()

            // The scroll runs after the refresh, so pageType indexes the new list.
            val scanBinding = owner.mBinding as ListBinding
            scanBinding.recyclerView.scrollToPosition(owner.pageType)
        }
    }
}
