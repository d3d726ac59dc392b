/*
 * Gson model carrying one datetime string, empty when the JSON omits it.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public class DatetimeInfo {
    @SerializedName("datetime")
    private String datetime = "";

    public final String getDatetime() {
        return datetime;
    }
}
