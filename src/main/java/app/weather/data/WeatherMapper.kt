package app.weather.data

import com.owh.r.StringDecoder as TextDecoder
import app.strings.ResourceStrings
import app.geo.model.address.DataGroup
import app.geo.model.address.DatedValue as Entry
import app.geo.model.address.ForecastData
import app.geo.model.address.HeaderModel
import com.owh.r.StringDecoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

/**
 * 将天气数据模型映射为界面实体
 */
class WeatherMapper {

    /**
     * Shared formatter for the pressure figure in toCurrentWeather; its pattern comes from a
     * decoded string, and unlike the two date formats it is used without a lock.
     */
    val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), 79))
    /**
     * Parses every date string read from forecast and hourly data. Each use is wrapped in
     * synchronized on this instance because SimpleDateFormat keeps mutable state between calls.
     */
    val dateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 217))
    /**
     * Turns parsed dates into the display text stored on daily entries, also under its own lock.
     */
    val timeFormat = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 138))

    /**
     * Builds one entry from the header snapshot. Numbers are rounded once into the *Level fields
     * and the strings are derived from those, so both always agree: 23.6 degrees becomes 24 and
     * "24", and a humidity fraction of 0.456 becomes 46 and "46%".
     */
    fun toCurrentWeather(header: HeaderModel): WeatherDetail {
        val item = WeatherDetail()
        item.temperatureLevel = header.temperature.roundToInt()
        item.temperature = item.temperatureLevel.toString()
        item.windSpeed = header.windSpeed
        item.windDirection = header.windDirection
        item.humidity = (header.humidity * 100).roundToInt().toString() + "%"
        // Pressure is divided by 1000 before formatting, so 101325 becomes 101.325 ahead of the
        // pattern's rounding; a decoded suffix is then appended and the result is stored in
        // precipitation as named.
        item.precipitation = decimalFormat.format(header.pressure / 1000f) + StringDecoder.decode(byteArrayOf(), 160)
        item.weatherDescription = WeatherTextFormatter.windSpeedLabel(header.wind.speed)
        item.windLevel = WeatherTextFormatter.beaufortIndex(header.wind.power)
        item.windScale = WeatherTextFormatter.beaufortName(header.wind.power)
        item.visibility = header.visibility.toString()

        // A missing aqi or index falls back to 0, so the label lookup below always receives an
        // integer.
        item.airQualityLevel = header.airQuality.aqi?.index?.roundToInt() ?: 0
        item.airQualityIndex = WeatherTextFormatter.temperatureLabel(item.airQualityLevel)

        // 下标越界时取边界值
        val uvLevel = WeatherTextFormatter.tertiaryLabels[
            when {
                // If tertiaryLabels held five entries, an index of 7 would read slot 4 and an
                // index of -2 would read slot 0, so a range error is never thrown here.
                header.lifeIndex.uv.index < 0 -> 0
                header.lifeIndex.uv.index >= WeatherTextFormatter.tertiaryLabels.size -> WeatherTextFormatter.tertiaryLabels.size - 1
                else -> header.lifeIndex.uv.index
            }
        ]
        item.uvIndex = uvLevel
        // Missing life-index texts become empty strings, so these four fields are never null.
        item.lifeLevel = header.lifeIndex.life.text ?: ""
        item.coldLevel = header.lifeIndex.cold.text ?: ""
        item.dressingLevel = header.lifeIndex.dressing.text ?: ""
        item.comfortLevel = header.lifeIndex.comfort.text ?: ""

        return item
    }

    /**
     * Picks the 08h–20h list when daytime is true and the 20h–32h list otherwise. It throws a
     * NullPointerException if that list or the entry value is null, an IndexOutOfBoundsException
     * if position is past the list, and a ParseException if the date text does not match
     * dateFormat.
     */
    @Throws(ParseException::class)
    fun parseDayEntry(forecast: ForecastData, daytime: Boolean, position: Int): WeatherDetail {
        val entries: List<Entry<String>> = if (daytime) {
            forecast.skycon08h20h!!
        } else {
            forecast.skycon20h32h!!
        }

        val detail = WeatherDetail()
        val entry: Entry<String> = entries[position]
        detail.date = entry.date
        val date: Date
        // The parsed instant feeds both updateTime and calendar, so the two always describe the
        // same moment.
        synchronized(dateFormat) { date = dateFormat.parse(entry.date) }
        detail.updateTime = date
        detail.calendar = Calendar.getInstance().apply { setTimeInMillis(date.getTime()) }
        // Both fields come from the same skycon value: windSpeed holds it raw, and windDirection
        // holds its ResourceStrings resolution.
        detail.windSpeed = entry.value!!
        detail.windDirection = ResourceStrings.resolve(entry.value!!)
        return detail
    }

    /**
     * The day count comes from the temperature list, and wind, skycon, astro, skycon08h20h and
     * skycon20h32h are indexed by the same i with !!. Each must therefore be non-null and at least
     * as long, or the loop throws. The ?.get(i) calls only guard against a null list, not against
     * one that is too short.
     */
    fun toDailyForecasts(forecast: ForecastData): List<DayEntry> {
        val days = mutableListOf<DayEntry>()
        // A null temperature list gives a size of 0, so the method returns an empty list instead
        // of throwing.
        val size = forecast.temperature?.size ?: 0

        if (size > 0) {
            for (i in 0 until size) {
                val day = DayEntry()
                day.highTempLevel = forecast.temperature!![i].highTmp!!.roundToInt()
                day.lowTempLevel = forecast.temperature!![i].lowTmp!!.roundToInt()
                day.highTemperature = day.highTempLevel.toString()
                day.lowTemperature = day.lowTempLevel.toString()
                day.windScale = WeatherTextFormatter.beaufortName(forecast.wind!![i].holder!!.power)
                day.windLevel = WeatherTextFormatter.beaufortIndex(forecast.wind!![i].holder!!.power)
                day.windSpeed = WeatherTextFormatter.windSpeedLabel(forecast.wind!![i].holder!!.speed)

                val levels = forecast.airQuality?.levels
                if (levels != null) {
                    // When airQuality levels are present, they are stored in windPowerLevel and
                    // windPowerText as those fields stand. Every entry up to i must then have a
                    // non-null value.
                    day.windPowerLevel = levels[i].value!!.index.roundToInt()
                    day.windPowerText = WeatherTextFormatter.temperatureLabel(day.windPowerLevel)
                }

                val date: Date
                synchronized(dateFormat) { date = dateFormat.parse(forecast.temperature!![i].date) }
                day.date = date
                // dateText is formatted from the temperature entry's date before date is
                // reassigned below, so it keeps that first date.
                synchronized(timeFormat) { day.dateText = timeFormat.format(day.date) }
                day.calendar = Calendar.getInstance().apply { setTimeInMillis(date.getTime()) }

                day.dayWeather = forecast.skycon!![i].value!!
                day.dayWindDirection = ResourceStrings.resolve(forecast.skycon!![i].value!!)
                val astro = forecast.astro!![i]
                if (astro != null) {
                    day.sunrise = astro.sunrise.text
                    day.sunset = astro.sunset.text
                }
                day.dayCondition = forecast.lifeIndex?.conditions?.get(i)?.text ?: ""
                day.nightCondition = forecast.lifeIndex?.nightConditions?.get(i)?.text ?: ""
                day.dayWind = forecast.lifeIndex?.dayWinds?.get(i)?.text ?: ""
                day.nightWind = forecast.lifeIndex?.nightWinds?.get(i)?.text ?: ""
                day.dayLevel = forecast.lifeIndex?.levels?.get(i)?.text ?: ""

                val humidity = forecast.humidity?.get(i)?.value
                if (humidity != null) {
                    day.humidity = (humidity * 100).roundToInt().toString() + "%"
                }
                // The skycon-based dayWeather and dayWindDirection set above are replaced by the
                // 08h–20h entry. date is reassigned twice, so date and calendar end up holding the
                // 20h–32h entry's instant.
                day.date = synchronized(dateFormat) { dateFormat.parse(forecast.skycon08h20h!![i].date) }
                day.dayWeather = forecast.skycon08h20h!![i].value!!
                day.dayWindDirection = ResourceStrings.resolve(forecast.skycon08h20h!![i].value!!)
                val nightDate: Date
                synchronized(dateFormat) { nightDate = dateFormat.parse(forecast.skycon20h32h!![i].date) }
                day.date = nightDate
                day.calendar = Calendar.getInstance().apply { setTimeInMillis(nightDate.getTime()) }
                day.nightWeather = forecast.skycon20h32h!![i].value!!
                day.nightWindDirection = ResourceStrings.resolve(forecast.skycon20h32h!![i].value!!)
                days.add(day)
            }
        }
        return days
    }

    /**
     * items is attached to the wrapper before the loop and filled in place. A ParseException from
     * any date, including those inside the parseDayEntry calls, propagates out, and no wrapper is
     * returned.
     */
    fun toWeatherForecast(forecast: ForecastData): ListStateWrapper {
        val list = ListStateWrapper()
        val size = forecast.temperature?.size ?: 0
        // All three lists are sized to the day count up front, since each index adds exactly one
        // element to each list.
        val forecastDetails = ArrayList<WeatherDetail>(size)
        val daytime = ArrayList<WeatherDetail>(size)
        val night = ArrayList<WeatherDetail>(size)
        list.items = forecastDetails

        if (size > 0) {
            for (index in 0 until size) {
                val info = WeatherDetail()
                info.lowTempLevel = forecast.temperature!![index].lowTmp!!.roundToInt()
                info.highTempLevel = forecast.temperature!![index].highTmp!!.roundToInt()
                info.lowTemperature = info.lowTempLevel.toString()
                info.highTemperature = info.highTempLevel.toString()
                info.windScale = WeatherTextFormatter.beaufortName(forecast.wind!![index].holder!!.power)
                info.windLevel = WeatherTextFormatter.beaufortIndex(forecast.wind!![index].holder!!.power)
                info.weatherDescription = WeatherTextFormatter.windSpeedLabel(forecast.wind!![index].holder!!.speed)
                val levels = forecast.airQuality?.levels
                if (levels != null) {
                    info.airQualityLevel = levels[index].value!!.index.roundToInt()
                    info.airQualityIndex = WeatherTextFormatter.temperatureLabel(info.airQualityLevel)
                }

                val date: Date
                synchronized(dateFormat) { date = dateFormat.parse(forecast.temperature!![index].date) }
                info.updateTime = date
                synchronized(timeFormat) { info.date = timeFormat.format(info.updateTime) }
                info.calendar = Calendar.getInstance().apply { setTimeInMillis(date.getTime()) }

                info.windSpeed = forecast.skycon!![index].value!!
                info.windDirection = ResourceStrings.resolve(forecast.skycon!![index].value!!)
                val astro = forecast.astro!![index]
                if (astro != null) {
                    info.sunrise = astro.sunrise.text
                    info.sunset = astro.sunset.text
                }
                // The life-index lists map by position: conditions to uvIndex, nightConditions to
                // lifeLevel, dayWinds to coldLevel, nightWinds to dressingLevel, and levels to
                // comfortLevel.
                info.uvIndex = forecast.lifeIndex?.conditions?.get(index)?.text ?: ""
                info.lifeLevel = forecast.lifeIndex?.nightConditions?.get(index)?.text ?: ""
                info.coldLevel = forecast.lifeIndex?.dayWinds?.get(index)?.text ?: ""
                info.dressingLevel = forecast.lifeIndex?.nightWinds?.get(index)?.text ?: ""
                info.comfortLevel = forecast.lifeIndex?.levels?.get(index)?.text ?: ""

                // The first three indices get fixed decoded labels. From index 3 onward, dayType
                // reuses the date text formatted above.
                info.dayType = when (index) {
                    2 -> StringDecoder.decode(byteArrayOf(), 161)
                    1 -> TextDecoder.decode(byteArrayOf(), 64)
                    0 -> TextDecoder.decode(byteArrayOf(), 9)
                    else -> info.date.toString()
                }

                val humidity = forecast.humidity?.get(index)?.value
                if (humidity != null) {
                    info.humidity = (humidity * 100).roundToInt().toString() + "%"
                }
                forecastDetails.add(info)
                // Each index adds one daytime and one night entry built from the split skycon
                // lists, so those lists must also have at least size entries.
                daytime.add(parseDayEntry(forecast, true, index))
                night.add(parseDayEntry(forecast, false, index))
            }
        }

        // The raw forecast is kept alongside the mapped items.
        list.source = forecast
        return list
    }

    /**
     * The hour count comes from datetimes, and the hourly and temperatures lists are read at the
     * same index with !!, so they must be at least that long.
     */
    fun toHourlyForecast(rawData: DataGroup): HourlyForecast {
        val response = HourlyForecast()
        val size = rawData.datetimes?.size ?: 0
        val hours = ArrayList<WeatherDetail>(size)
        response.items = hours

        if (size > 0) {
            for (i in 0 until size) {
                val temp = rawData.datetimes!![i]
                val hour = WeatherDetail()
                val date: Date
                synchronized(dateFormat) { date = dateFormat.parse(temp.datetime) }
                hour.updateTime = date
                hour.calendar = Calendar.getInstance().apply { setTimeInMillis(date.getTime()) }
                // The label is the hour of day, from 0 to 23, in the device's default time zone,
                // followed by a decoded suffix. For example, 14:30 gives "14" plus the suffix.
                hour.hourLabel = hour.calendar!!.get(Calendar.HOUR_OF_DAY).toString() + StringDecoder.decode(byteArrayOf(), 237)
                hour.windSpeed = temp.value!!
                hour.windDirection = ResourceStrings.resolve(temp.value!!)
                hour.weatherDescription = WeatherTextFormatter.windSpeedLabel(rawData.hourly!![i].speed)
                hour.windLevel = WeatherTextFormatter.beaufortIndex(rawData.hourly!![i].power)
                hour.windScale = WeatherTextFormatter.beaufortName(rawData.hourly!![i].power)
                // As in toCurrentWeather, the rounded level is stored first and the text is
                // derived from it.
                hour.temperatureLevel = rawData.temperatures!![i].value!!.roundToInt()
                hour.temperature = hour.temperatureLevel.toString()
                hours.add(hour)
            }
        }

        // The raw hourly group is kept with the mapped hours.
        response.source = rawData
        return response
    }
}
