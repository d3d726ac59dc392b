/*
 * Shared base of the forecast payloads; it maps only the primary string.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public class ForecastBase<T> {
    @SerializedName("primary")
    private String primary = "";
}
