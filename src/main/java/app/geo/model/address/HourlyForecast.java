/*
 * Hourly forecast payload holding the forecast_keypoint string, empty by default, and an hourly
 * section of type T read via getHourly.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public final class HourlyForecast<T> extends ForecastBase<T> {

    @SerializedName("forecast_keypoint")
    private String forecastKeypoint = "";

    @SerializedName("hourly")
    private T hourly;

    public final T getHourly() {
        return hourly;
    }
}
