/*
 * Pairs the datetime inherited from DatetimeInfo with a value of type T.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

/**
 * 时间值
 */
public final class DatetimeValue<T> extends DatetimeInfo {
    @SerializedName("value")
    private T value;

    public final T getValue() {
        return value;
    }
}
