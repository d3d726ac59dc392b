/*
 * Gson model for a response with an integer status, info text, an info code and a regeocode
 * payload of type T. Only the payload and the info code can be read.
 */
package app.location.lookup.model;

import com.google.gson.annotations.SerializedName;

public final class RegeoResponse<T> {
    @SerializedName("status")
    private int status;                    // 状态值

    @SerializedName("info")
    private String info = "";         // 返回状态说明

    @SerializedName("infocode")
    private String infocode = "";     // 返回码

    @SerializedName("regeocode")
    private T regeocode;            // 逆地理编码信息

    public final T getRegeocode() {
        return regeocode;
    }

    public final String getInfocode() {
        return infocode;
    }
}
