/*
 * Forecast payload whose daily section has caller-chosen type T, read via getDaily.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public final class DailyForecast<T> extends ForecastBase<T> {
    @SerializedName("daily")
    private T daily;

    public final T getDaily() {
        return daily;
    }
}
