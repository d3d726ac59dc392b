/*
 * Gson-mapped envelope for a generic API reply, carrying a status code, message, timestamp and
 * typed data payload. Callers check isSuccess and hasData before reading getData.
 */
package app.ipinfo;

import app.util.text.StringAppender;

import com.google.gson.annotations.SerializedName;
import com.owh.r.StringDecoder;

public final class ApiResponse<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message = "";

    @SerializedName("timestamp")
    private String timestamp = "";

    @SerializedName("data")
    private T data;

    public ApiResponse() {}

    public final boolean hasData() {
        return this.data != null;
    }

    /**
     * Success means exactly code 200; any other code is failure, including 0 when the field is
     * absent from the JSON.
     */
    public final boolean isSuccess() {
        return this.code == 200;
    }


    public final T getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(
                        new byte[]{}, 239))
                .append(this.code).append(StringDecoder.decode(
                        new byte[]{}, 15))
                .append(this.message).append(StringDecoder.decode(
                        new byte[]{}, 236)), this.data, ')');
    }
}
