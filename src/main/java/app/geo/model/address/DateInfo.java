/*
 * Gson model carrying one date string, empty when the JSON omits it.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public class DateInfo {
    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return date;
    }
}
