/*
 * Gson-mapped wrapper for a JSON API response, holding status strings, a server time, a
 * two-element location and a typed result payload. Subclasses fix T to a forecast type, and
 * callers read it through getResult.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

public class ApiEnvelope<T> {
    @SerializedName("")
    private int code;

    @SerializedName("status")
    private String status = "";

    @SerializedName("api_version")
    private String apiVersion = "";

    @SerializedName("api_status")
    private String apiStatus = "";

    @SerializedName("lang")
    private String lang = "";

    @SerializedName("unit")
    private String unit = "";

    @SerializedName("timezone")
    private String timezone = "";

    @SerializedName("server_time")
    private long serverTime;

    /**
     * Starts as two zeros, so a response without a location key still yields a two-element array.
     */
    @SerializedName("location")
    private float[] location = {0.0F, 0.0F};

    @SerializedName("result")
    private T result;

    public final T getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }

    public final String getApiStatus() {
        return apiStatus;
    }

    public final long getServerTime() {
        return serverTime;
    }
}
