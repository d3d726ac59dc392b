package app.background.workscheduler

import app.weather.data.WeatherDetail
import app.weather.data.WeatherMapper
import app.geo.model.address.DataGroup
import app.geo.model.address.ForecastData
import app.geo.model.address.HeaderModel
import io.reactivex.rxjava3.functions.Function3

/**
 * 组合三路数据：以预报首项的温度补全当前天气
 */
object ResultMerger : Function3<HeaderModel, DataGroup, ForecastData, WeatherDetail> {
    override fun apply(header: HeaderModel, dataGroup: DataGroup, forecast: ForecastData): WeatherDetail {
        val mapper = WeatherMapper()
        val mWeatherDetail = mapper.toCurrentWeather(header)
        mapper.toHourlyForecast(dataGroup)
        val weatherForecast = mapper.toWeatherForecast(forecast)
        if (weatherForecast.items?.isNotEmpty() == true) {
            val detail = weatherForecast.items!!.first()
            mWeatherDetail.lowTemperature = detail.lowTemperature
            mWeatherDetail.highTemperature = detail.highTemperature
        }
        return mWeatherDetail
    }

}
