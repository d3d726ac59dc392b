/*
 * Builds and posts the app's ongoing weather notification. buildForegroundNotification loads a
 * WeatherDetail on Dispatchers.Default through loadNotificationData, which merges the latest
 * values held in SearchRepository's header, data-group and forecast LiveData. buildRemoteViews
 * then fills a custom RemoteViews layout from that detail, from the address in LocationRepository
 * and from an optional string in the passed Bundle. The result is posted under id 23841, which is
 * also the request code of its PendingIntent. buildDefaultNotification builds a plain, non-ongoing
 * notification from the app name, and every method takes the Application from AppGlobals.component
 * as its context.
 */
package app.background.tasks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.binding.mapper2.AppGlobals
import app.logging.Logger
import app.geo.model.address.ForecastData
import app.geo.model.address.GeoAddress
import app.geo.model.address.HeaderModel
import app.geo.model.address.DataGroup
import app.weather.data.WeatherMapper
import app.weather.data.WeatherDetail
import app.weather.data.WeatherTextFormatter
import app.weather.data.DayEntry as DailyForecast
import app.weather.data.iconForCodeNight
import app.core.network.session.callbacks.LocationRepository
import app.core.network.session.callbacks.SearchRepository
import app.binding.generated.AppInitializer
import com.owh.r.StringDecoder

/**
 * 常驻通知栏通知
 */
class OngoingNotificationService {

    /**
     * 取用组件中的Application当Context
     */
    private val mContext: Context get() = AppGlobals.component.application


    /**
     * SimpleDateFormat is not thread-safe and this instance is shared, so buildRemoteViews formats
     * with it only inside a synchronized block.
     */
    private val dateFormat =
        SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 207))

    private val mapper: WeatherMapper = WeatherMapper()

    companion object {
        // 类加载时解码，结果未被使用
        init {
            StringDecoder.decode(byteArrayOf(), 14)
            StringDecoder.decode(byteArrayOf(), 93)
        }
    }

    /**
     * 构建并显示常驻通知
     */
    suspend fun buildForegroundNotification(stateData: Bundle?): Notification {
        // A null bundle is only logged; the build goes on, and buildRemoteViews then shows the
        // time without the extra bundle text.
        if (stateData == null) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 125))
        }
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 200))
        // If no successful header is available, loadNotificationData returns null and an empty
        // WeatherDetail is used, so a notification is still built and posted.
        val value: WeatherDetail = withContext(Dispatchers.Default) {
            loadNotificationData()
        } ?: WeatherDetail()
        val manager = NotificationManagerCompat.from(mContext)

        val channelId = StringDecoder.decode(byteArrayOf(), 226)
        // The small icon comes from mapping the windSpeed text to a resource code; a null or empty
        // value falls back to R.drawable.eia.
        val smallIconId: Int = if (value.windSpeed?.isNotEmpty() == true) {
            WeatherTextFormatter.mapToCode(value.windSpeed.toString())
        } else {
            R.drawable.eia
        }

        //定义用户点击后响应的活动
        val intent = Intent(mContext.packageName + StringDecoder.decode(byteArrayOf(), 239))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
        // FLAG_UPDATE_CURRENT makes a repeated call with request code 23841 update the existing
        // PendingIntent rather than create a second one.
        val pendingIntent =
            PendingIntent.getActivity(
                mContext, 23841, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val notification = NotificationCompat
            .Builder(mContext, channelId)
            .setContent(buildRemoteViews(value, stateData))
            .setContentInfo(StringDecoder.decode(byteArrayOf(), 101))
            .setSmallIcon(smallIconId)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setShowWhen(false)
            .build()
        manager.getNotificationChannel(StringDecoder.decode(byteArrayOf(), 204))



        // NotificationChannel exists only from API 26, so on older devices no channel is created
        // and the builder's channel id is ignored.
        if (manager.getNotificationChannel(StringDecoder.decode(byteArrayOf(), 24)) == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val defaultChannel = NotificationChannel(
                    StringDecoder.decode(byteArrayOf(), 104),
                    StringDecoder.decode(byteArrayOf(), 66),
                    NotificationManager.IMPORTANCE_HIGH
                )
                // Clearing the sound keeps the channel silent even though it is created with
                // IMPORTANCE_HIGH.
                defaultChannel.setSound(null, null)
                manager.createNotificationChannel(defaultChannel)
            }
        }

        // Posting with a fixed id means each call replaces the previous notification instead of
        // adding another.
        manager.notify(23841, notification)
        return notification
    }

    /**
     * Unlike the foreground version, this only builds the notification and never posts it; the app
     * name fills both the title and the text.
     */
    fun buildDefaultNotification(): Any {
        NotificationManagerCompat.from(mContext)
        return NotificationCompat
            .Builder(mContext, StringDecoder.decode(byteArrayOf(), 97))
            .setContentInfo(StringDecoder.decode(byteArrayOf(), 75))
            .setContentTitle(AppInitializer.appName.toString())
            .setContentText(AppInitializer.appName.toString())
            .setSmallIcon(R.mipmap.icon)
            .setOngoing(false)
            .setShowWhen(false)
            .build()
    }


    /**
     * Each stage needs a successful state, and `!!` plus the cast assume that a successful state
     * holds non-null data of that type; otherwise the call throws. Without a header the result is
     * null; with a header but no data group, only the current weather is returned.
     */
    fun loadNotificationData(): WeatherDetail? {
        val headerState = SearchRepository.headerModelLiveData.value
        val header: HeaderModel? = if (headerState != null && headerState.isSuccess()) {
            headerState.data!! as HeaderModel
        } else {
            null
        }
        if (header == null) {
            return null
        }
        val data = mapper.toCurrentWeather(header)

        val dataGroupState = SearchRepository.dataGroupLiveData.value
        val dataGroup: DataGroup? = if (dataGroupState != null && dataGroupState.isSuccess()) {
            dataGroupState.data!! as DataGroup
        } else {
            null
        }
        if (dataGroup == null) {
            return data
        }
        // The feels-like text comes from the hourly forecast, not from the header.
        data.feelTemperature = mapper.toHourlyForecast(dataGroup).feelText


        val forecastState = SearchRepository.forecastDataLiveData.value
        val daily: ForecastData? = if (forecastState != null && forecastState.isSuccess()) {
            forecastState.data!! as ForecastData
        } else {
            null
        }
        if (daily == null) {
            return data
        }
        // Only the first daily entry supplies low and high; if details is null or empty, the
        // values set by toCurrentWeather stay as they are.
        val forecast = mapper.toWeatherForecast(daily).details?.firstOrNull()
        if (forecast != null) {
            data.lowTemperature = forecast.lowTemperature
            data.highTemperature = forecast.highTemperature
        }
        return data
    }

    /**
     * Returns null unless the forecast state exists and succeeded.
     */
    fun loadNotificationList(): List<DailyForecast>? {
        val forecastState = SearchRepository.forecastDataLiveData.value
        val dailyForecast: List<DailyForecast>? = if (forecastState != null && forecastState.isSuccess()) {
            mapper.toDailyForecasts(forecastState.data!! as ForecastData)
        } else {
            null
        }
        return dailyForecast
    }

    fun buildRemoteViews(
        fets: WeatherDetail,
        stateData: Bundle?,
    ): RemoteViews {

        // The title is null when the location LiveData holds no value yet, and a fixed fallback
        // text is used when the lookup did not succeed.
        val title = LocationRepository.stateLive.value?.let {
            if (it.isSuccess()) {
                (it.data!! as GeoAddress).getDisplayAddress()
            } else {
                StringDecoder.decode(byteArrayOf(), 55)
            }
        }
        val feels = fets.lowTemperature
        if (feels.isNullOrEmpty()) {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 185)
        }
        val imageId = iconForCodeNight(fets.windSpeed.toString())
        val remoteView = RemoteViews(mContext.packageName, R.layout.tvb)
        remoteView.setImageViewResource(R.id.gyv, imageId)
        remoteView.setImageViewResource(R.id.os8, R.mipmap.icon)
        remoteView.setTextViewText(R.id.ih8, AppInitializer.appName)
        remoteView.setTextViewText(R.id.wsn, title)
        remoteView.setTextViewText(R.id.wfe, fets.temperature.toString())
        // airQualityIndex must equal one of three fixed strings exactly; any other value, null
        // included, gets R.color.i8_.
        val aqiColor = when (fets.airQualityIndex) {
            StringDecoder.decode(byteArrayOf(), 120) -> R.color.xeh
            StringDecoder.decode(byteArrayOf(), 170) -> R.color.jsn
            StringDecoder.decode(byteArrayOf(), 45) -> R.color.bnn
            else -> R.color.i8_
        }
        // 空气质量更新和颜色变化
        remoteView.setTextViewText(R.id.p2l, fets.airQualityIndex)
        // The color chosen from the index is applied to the level text view, not to the index view
        // set just above.
        remoteView.setTextColor(R.id.nv8, ContextCompat.getColor(mContext, aqiColor))
        remoteView.setTextViewText(R.id.nv8, fets.airQualityLevel.toString())

        // 格式化当前时间
        val nowTime = synchronized(dateFormat) {
            dateFormat.format(Date())
        }
        // With no bundle text, the time gets a fixed suffix; otherwise it becomes time, a fixed
        // separator, the bundle text and a closing parenthesis.
        val pro = stateData?.getString(StringDecoder.decode(byteArrayOf(), 232))
        if (pro.isNullOrEmpty()) {
            remoteView.setTextViewText(R.id.xaf, nowTime + StringDecoder.decode(byteArrayOf(), 22))
        } else {
            remoteView.setTextViewText(R.id.xaf, "$nowTime${StringDecoder.decode(byteArrayOf(), 34)}$pro)")
        }
        // The wind direction text is set as given, with no fallback for a null value.
        remoteView.setTextViewText(R.id.t9q, fets.windDirection)
        return remoteView
    }

}
