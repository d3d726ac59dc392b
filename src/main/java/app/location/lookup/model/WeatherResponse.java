/*
 * Gson wrapper for an API response with a numeric code, a message, a timestamp and typed data.
 * isSuccess and hasData check separately, so a caller wanting usable data tests both.
 */
package app.location.lookup.model;

import com.owh.r.StringDecoder;
import app.util.text.StringAppender;
import com.google.gson.annotations.SerializedName;

public final class WeatherResponse<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message = "";

    @SerializedName("timestamp")
    private String timestamp = "";

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

    /**
     * Success means exactly 200; a missing code deserializes to 0 and counts as failure.
     */
    public final boolean isSuccess() {
        return code == 200;
    }

    public final boolean hasData() {
        return data != null;
    }

    /**
     * Interleaves StringDecoder output with code and message, then StringAppender adds data and a
     * closing ')'.
     */
    @Override
    public String toString() {
        return StringAppender.appendAndBuild((new StringBuilder()).append(StringDecoder.decode(new byte[] {
            }, 161)).append(code).append(StringDecoder.decode(new byte[] {
            }, 217)).append(message).append(StringDecoder.decode(new byte[] {
            }, 30)), data, ')');
    }
}
