package app.databinding.network.api.service;

import io.reactivex.rxjava3.core.Observable;

import app.core.network.remote.api.model.weather.ApiResponse;
import app.geo.model.address.DataGroup;
import app.geo.model.address.ForecastData;
import app.geo.model.address.HeaderModel;
import app.geo.model.address.HourlyEnvelope;
import app.geo.model.address.MinutelyEnvelope;
import app.geo.model.address.PrecipitationForecast;
import app.geo.model.address.RealtimeEnvelope;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {

    /**
     * 获取逐日天气数据
     * @param lng 经度
     * @param lat 纬度
     */
    @GET("cy/daily/v4")
    Observable<ApiResponse<ForecastData>> getDailyForecast(@Query("x") String lng, @Query("y") String lat);

    /**
     * 获取逐小时天气数据
     * @param lng 经度
     * @param lat 纬度
     */
    @GET("cy/hourly/v2")
    Observable<HourlyEnvelope<DataGroup>> getHourlyForecast(@Query("x") String lng, @Query("y") String lat);

    /**
     * 获取实时天气数据
     * @param lng 经度
     * @param lat 纬度
     */
    @GET("cy/realtime/v2")
    Observable<RealtimeEnvelope<HeaderModel>> getRealtimeWeather(@Query("x") String lng, @Query("y") String lat);

    /**
     * 获取逐分钟降水预测
     * @param lng 经度
     * @param lat 纬度
     */
    @GET("cy/minutely/v2")
    Observable<MinutelyEnvelope<PrecipitationForecast>> getMinutelyForecast(@Query("x") String lng, @Query("y") String lat);

}
