/*
 * Minutely forecast payload holding the forecast_keypoint string, empty by default, and a minutely
 * section of type T read via getMinutely.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public final class MinutelyForecast<T> extends ForecastBase<T> {

    @SerializedName("forecast_keypoint")
    private String forecastKeypoint = "";

    @SerializedName("minutely")
    private T minutely;

    public final T getMinutely() {
        return minutely;
    }
}
