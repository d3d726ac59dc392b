/*
 * Builds the two home-screen widget layouts as RemoteViews, filling them with the current time and
 * date, today's conditions, the selected location and, in the large layout, up to four daily
 * forecasts, then attaching tap actions for a refresh service and an app launch. Both builders
 * read cached weather through the shared store field, so they show whatever was last saved there
 * and substitute placeholder values when nothing is cached. Each builder call creates its own
 * RemoteViews and Calendar, so the builders can be called in any order. The companion's
 * scheduleUpdate queues a one-time WidgetUpdateWorker job under a unique name, replacing any job
 * already queued under it.
 */
package app.background.tasks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.weather.widget.R
import android.widget.RemoteViews
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.text.codec.bytes.ByteStringDecoder
import app.util.text.StringUtils
import app.livedata.ItemState
import app.logging.Logger
import app.geo.model.address.GeoAddress
import app.core.network.session.callbacks.LocationRepository
import app.weather.data.DayEntry as DailyForecast
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.background.workscheduler.WidgetUpdateWorker
import com.owh.r.StringDecoder
import com.belravan.service.BackgroundTaskService
import java.util.Arrays
import java.util.Calendar
import java.util.concurrent.TimeUnit

class ClockWidget {
    /**
     * Created once per ClockWidget and read by both builders; it is the only source of the
     * forecast list and current conditions shown.
     */
    val store: OngoingNotificationService = OngoingNotificationService()

    /**
     * Fills the large layout; the forecast slots take their dates from this method's Calendar,
     * advanced one day per slot, not from the forecast entries themselves.
     */
    fun buildLargeWidget(context: Context): RemoteViews {
        var pattern: String
        val views = RemoteViews(context.packageName, R.layout.gim)
        val calendar = Calendar.getInstance()
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 32)
        // Arrays.copyOf(..., 1) only builds the one-element varargs array that String.format
        // expects; the padding comes from the decoded pattern.
        val hmStr = java.lang.String.format(
            pattern,
            *Arrays.copyOf(arrayOf(calendar[Calendar.HOUR_OF_DAY]), 1)
        )
        pattern = StringDecoder.decode(byteArrayOf(), 151)
        val mStr = java.lang.String.format(
            pattern,
            *Arrays.copyOf(arrayOf(calendar[Calendar.MINUTE]), 1)
        )
        // Hour and minute are formatted with separate decoded patterns and joined here with a
        // colon.
        views.setTextViewText(R.id.qcy, "$hmStr:$mStr")
        var m_mday = calendar[Calendar.DAY_OF_MONTH]
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 11)
        var m_mdayStr = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_mday), 1))
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; March is stored as 2 and shown
        // as 3.
        var m_month = calendar[Calendar.MONTH] + 1
        pattern = StringDecoder.decode(byteArrayOf(), 154)
        var m_monthStr = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_month), 1))
        views.setTextViewText(R.id.lv9, "$m_monthStr/$m_mdayStr")
        views.setTextViewText(R.id.ako, WeatherTextFormatter.dayLabel(calendar, false))

        // set forecast weather
        val forecast: List<DailyForecast>? = store.loadNotificationList()
        // A null or empty list skips every forecast slot, leaving those views as the layout
        // defines them.
        if (!forecast.isNullOrEmpty()) {
            // The labelled run block lets each early return@forecastBlock leave only the forecast
            // section, so the conditions, location and click handlers below are still set and
            // views is still returned.
            run forecastBlock@{
                val maxLen = forecast.size - 1
                // Moves the calendar to tomorrow before the search; it stays moved, but the
                // dayLabel text for today has already been set above.
                calendar.add(Calendar.DATE, 1)
                val m_tomday = calendar[Calendar.DAY_OF_MONTH]
                var i = 0
                do {
                    // Only day of month is compared, not month or year; an entry whose calendar is
                    // null yields null here and is skipped.
                    val m_day = forecast.get(i).calendar?.get(Calendar.DAY_OF_MONTH)
                    // On the first match, entry i fills slot one and entries i+1, i+2 and i+3 fill
                    // slots two to four in list order, while each slot's date is the calendar
                    // advanced one more day.
                    if (m_day != null && m_tomday == m_day) {
                        // update first forecast
                        m_mday = calendar[Calendar.DAY_OF_MONTH]
                        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 100)
                        val m_mdayStr0 = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_mday), 1))
                        m_month = calendar[Calendar.MONTH] + 1
                        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 247)
                        val m_monthStr0 = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_month), 1))
                        views.setTextViewText(R.id.w5j, "$m_monthStr0/$m_mdayStr0")
                        val highTemp0 = forecast.get(i).highTemperature
                        // Slot text is the entry's day label, a decoded separator, then its high
                        // temperature; the trailing + "" only forces a String result.
                        val dataStr0 = forecast.get(i).dayLabel + StringDecoder.decode(byteArrayOf(), 203) + highTemp0 + ""
                        views.setTextViewText(R.id.td6, dataStr0)
                        // update first img
                        val ico0: Int =
                            WeatherTextFormatter.mapToCode(forecast.get(i).dayWeather.toString())
                        views.setImageViewResource(R.id.qxz, ico0)
                        var j = i + 1
                        // When the list has no further entry, the index is logged as a warning and
                        // the remaining slots keep their layout content; with three entries and a
                        // match at i = 1, slot two uses index 2, then j becomes 3, which exceeds
                        // maxLen 2, so slots three and four are not set.
                        if (j > maxLen) {
                            Logger.logWarning(ByteStringDecoder.decodeString(byteArrayOf(), 18) + j)
                            return@forecastBlock
                        }

                        // update second forecast
                        calendar.add(Calendar.DATE, 1)
                        m_mday = calendar[Calendar.DAY_OF_MONTH]
                        pattern = StringDecoder.decode(byteArrayOf(), 75)
                        m_mdayStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_mday), 1)
                        )
                        m_month = calendar[Calendar.MONTH] + 1
                        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 214)
                        m_monthStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_month), 1)
                        )
                        views.setTextViewText(R.id.v7x, "$m_monthStr/$m_mdayStr")
                        val highTemp1 = forecast.get(j).highTemperature
                        val dataStr1 = forecast.get(j).dayLabel + StringDecoder.decode(byteArrayOf(), 159) + highTemp1 + ""
                        views.setTextViewText(R.id.c28, dataStr1)
                        // update second img
                        val ico1: Int =
                            WeatherTextFormatter.mapToCode(forecast.get(j).dayWeather.toString())
                        views.setImageViewResource(R.id.n4v, ico1)

                        // update third forecast
                        if (++j > maxLen) {
                            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 213) + j)
                            return@forecastBlock
                        }
                        calendar.add(Calendar.DATE, 1)
                        m_mday = calendar[Calendar.DAY_OF_MONTH]
                        pattern = StringDecoder.decode(byteArrayOf(), 59)
                        m_mdayStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_mday), 1)
                        )
                        m_month = calendar[Calendar.MONTH] + 1
                        pattern = StringDecoder.decode(byteArrayOf(), 55)
                        m_monthStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_month), 1)
                        )
                        views.setTextViewText(R.id.ckb, "$m_monthStr/$m_mdayStr")
                        val highTemp2 = forecast.get(j).highTemperature
                        val dataStr2 = forecast.get(j).dayLabel + StringDecoder.decode(byteArrayOf(), 98) + highTemp2 + ""
                        views.setTextViewText(R.id.xhh, dataStr2)
                        // update third img
                        val ico2: Int =
                            WeatherTextFormatter.mapToCode(forecast.get(j).dayWeather.toString())
                        views.setImageViewResource(R.id.wk9, ico2)

                        // update fourth forecast
                        if (++j > maxLen) {
                            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 115) + j)
                            return@forecastBlock
                        }
                        calendar.add(Calendar.DATE, 1)
                        m_mday = calendar[Calendar.DAY_OF_MONTH]
                        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 120)
                        m_mdayStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_mday), 1)
                        )
                        m_month = calendar[Calendar.MONTH] + 1
                        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 63)
                        m_monthStr = java.lang.String.format(
                            pattern,
                            *Arrays.copyOf(arrayOf(m_month), 1)
                        )
                        views.setTextViewText(R.id.bws, "$m_monthStr/$m_mdayStr")
                        val highTemp3 = forecast.get(j).highTemperature
                        val dataStr3 = forecast.get(j).dayLabel + StringDecoder.decode(byteArrayOf(), 102) + highTemp3 + ""
                        views.setTextViewText(R.id.ux, dataStr3)
                        // update 4th img
                        val ico3: Int =
                            WeatherTextFormatter.mapToCode(forecast.get(j).dayWeather.toString())
                        views.setImageViewResource(R.id.bud, ico3)
                        // After the fourth slot the section ends; any later entries in the list
                        // are not shown.
                        return@forecastBlock
                    }
                    i++
                } while (i <= forecast.size - 2)
                // no forecast entry matches tomorrow
                val builder = StringBuilder()
                // appendDecodedInt writes decoded text plus tomorrow's day number into builder;
                // the whole list is then appended through its toString for the error log.
                StringUtils.appendDecodedInt(byteArrayOf(), 209, builder, m_tomday)
                Logger.logError(
                    builder.append(StringDecoder.decode(byteArrayOf(), 104)).append(forecast).toString()
                )
            }
        }

        // set conditions
        var data: WeatherDetail? = store.loadNotificationData()
        // With no cached conditions, a placeholder WeatherDetail is made with decoded high and low
        // values and an empty wind direction, so the reads below have values to use.
        if (data == null) {
            data = WeatherDetail()
            data.highTemperature = StringDecoder.decode(byteArrayOf(), 162)
            data.lowTemperature = ByteStringDecoder.decodeString(byteArrayOf(), 214)
            data.windDirection = ""
        }
        // The value stored in windSpeed is a drawable resource id from mapToCode of the string
        // form of data.windSpeed, shown as the iw4 image.
        val windSpeed: Int = WeatherTextFormatter.mapToCode(data.windSpeed.toString())
        views.setImageViewResource(R.id.iw4, windSpeed)
        views.setTextViewText(R.id.ju9, data.windDirection)
        val tempDec: CharSequence = data.highTemperature
        // An empty high temperature is replaced by a decoded fallback text rather than leaving ob9
        // blank.
        if (tempDec.length == 0) {
            views.setTextViewText(R.id.ob9, ByteStringDecoder.decodeString(byteArrayOf(), 111))
        } else {
            views.setTextViewText(R.id.ob9, tempDec.toString())
        }
        val location: ItemState<*>? = LocationRepository.selectedItem.getValue()
        var selectedAddress: GeoAddress? = null
        // The selected item is used only when it reports ready; its data is cast to GeoAddress?,
        // so a value of another type would throw ClassCastException.
        if (location != null && location.isReady()) {
            selectedAddress = location.data as GeoAddress?
        }
        // Without a usable selection, a GeoAddress with only its name set stands in so
        // getDisplayAddress still returns text.
        if (selectedAddress == null) {
            selectedAddress = GeoAddress()
            selectedAddress.name = StringDecoder.decode(byteArrayOf(), 81)
        }
        views.setTextViewText(R.id.y03, selectedAddress.getDisplayAddress())

        // set the pendingIntent of root view
        val intent = Intent(context, BackgroundTaskService::class.java)
        intent.action = ByteStringDecoder.decodeString(byteArrayOf(), 134)
        val refreshPendingIntent =
            PendingIntent.getService(context, 3043, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.h5z, refreshPendingIntent)
        // pending intent to startup the app
        val startupApp = Intent(context.packageName + StringDecoder.decode(byteArrayOf(), 194))
        // NEW_TASK lets the activity start from the widget host outside any existing task;
        // CLEAR_TOP finishes activities above an existing instance of the target so it comes to
        // the front.
        startupApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingStartup =
            PendingIntent.getActivity(context, 3044, startupApp, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.c03, pendingStartup)
        return views
    }

    /**
     * Fills the small layout the same way as the large one minus the forecast section, so its
     * calendar is never advanced; clock and launch targets use different view ids.
     */
    fun buildSmallWidget(context: Context): RemoteViews {
        var pattern: String
        val views = RemoteViews(context.packageName, R.layout.g61)
        val calendar = Calendar.getInstance()
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 225)
        val hmStr = java.lang.String.format(
            pattern,
            *Arrays.copyOf(arrayOf(calendar[Calendar.HOUR_OF_DAY]), 1)
        )
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 189)
        val mStr = java.lang.String.format(
            pattern,
            *Arrays.copyOf(arrayOf(calendar[Calendar.MINUTE]), 1)
        )
        views.setTextViewText(R.id.k2l, "$hmStr:$mStr")
        val m_mday = calendar[Calendar.DAY_OF_MONTH]
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 255)
        val m_mdayStr = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_mday), 1))
        val m_month = calendar[Calendar.MONTH] + 1
        pattern = ByteStringDecoder.decodeString(byteArrayOf(), 26)
        val m_monthStr = java.lang.String.format(pattern, *Arrays.copyOf(arrayOf(m_month), 1))
        views.setTextViewText(R.id.lv9, "$m_monthStr/$m_mdayStr")
        views.setTextViewText(R.id.ako, WeatherTextFormatter.dayLabel(calendar, false))

        // set conditions
        var data: WeatherDetail? = store.loadNotificationData()
        if (data == null) {
            data = WeatherDetail()
            data.highTemperature = ByteStringDecoder.decodeString(byteArrayOf(), 170)
            data.lowTemperature = ByteStringDecoder.decodeString(byteArrayOf(), 55)
            data.windDirection = ""
        }
        // As in the large layout, the result is a drawable id derived from the string form of
        // windSpeed.
        val windSpeed: Int = WeatherTextFormatter.mapToCode(data.windSpeed.toString())
        views.setImageViewResource(R.id.iw4, windSpeed)
        views.setTextViewText(R.id.ju9, data.windDirection)
        val tempDec: CharSequence = data.highTemperature
        if (tempDec.length == 0) {
            views.setTextViewText(R.id.ob9, ByteStringDecoder.decodeString(byteArrayOf(), 186))
        } else {
            views.setTextViewText(R.id.ob9, tempDec.toString())
        }
        val location: ItemState<*>? = LocationRepository.selectedItem.getValue()
        var selectedAddress: GeoAddress? = null
        // Same readiness check and GeoAddress cast as in the large layout.
        if (location != null && location.isReady()) {
            selectedAddress = location.data as GeoAddress?
        }
        if (selectedAddress == null) {
            selectedAddress = GeoAddress()
            selectedAddress.name = StringDecoder.decode(byteArrayOf(), 243)
        }
        views.setTextViewText(R.id.y03, selectedAddress.getDisplayAddress())

        // to intent service to reuse
        val intent = Intent(context, BackgroundTaskService::class.java)
        intent.action = ByteStringDecoder.decodeString(byteArrayOf(), 39)
        val pendingIntent =
            PendingIntent.getService(context, 3043, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Service tap uses request code 3043 like the large layout; PendingIntent matching also
        // compares the intent action, which each builder decodes separately.
        views.setOnClickPendingIntent(R.id.h5z, pendingIntent)
        // pending intent to startup the app
        val startupApp = Intent(context.packageName + ByteStringDecoder.decodeString(byteArrayOf(), 160))
        startupApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingStartup =
            PendingIntent.getActivity(context, 3044, startupApp, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.hpo, pendingStartup)
        return views
    }

    companion object {
        /** to schedule update  */
        @JvmStatic
        fun scheduleUpdate(context: Context, seconds: Long) {
            // A seconds value of zero or less sets no initial delay, so the work may run as soon
            // as WorkManager allows.
            val builder = OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
            if (seconds > 0) builder.setInitialDelay(seconds, TimeUnit.SECONDS)
            // Linear backoff of 10,000 ms means each retry requested by the worker waits about 10
            // s longer than the one before.
            val request = builder
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag(StringDecoder.decode(byteArrayOf(), 158))
                .build()
            val workManager = WorkManager.getInstance(context)
            // REPLACE cancels any pending or running work under the same unique name before
            // enqueuing this request, so repeated calls keep only the latest schedule.
            workManager.enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 239), ExistingWorkPolicy.REPLACE, request
            )
            val logger = Logger.getLogger(StringDecoder.decode(byteArrayOf(), 226))
            val logMessage = StringBuilder()
            // appendDecodedLong writes decoded text plus the delay in seconds into logMessage,
            // which is then logged as a warning with a decoded suffix.
            StringUtils.appendDecodedLong(byteArrayOf(), 69, logMessage, seconds)
            logger.logWarn(logMessage.append(ByteStringDecoder.decodeString(byteArrayOf(), 155)).toString())
        }
    }
}
