/*
 * Realtime forecast payload whose realtime section has type T, read via getRealtime.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public final class RealtimeForecast<T> extends ForecastBase<T> {

    @SerializedName("realtime")
    private T realtime;

    public final T getRealtime() {
        return realtime;
    }
}
