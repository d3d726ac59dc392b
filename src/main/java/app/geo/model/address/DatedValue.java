/*
 * Pairs the date inherited from DateInfo with a value of type T.
 */
package app.geo.model.address;

import com.google.gson.annotations.SerializedName;

/**
 * 日期时间值
 */
public final class DatedValue<T> extends DateInfo {
    @SerializedName("value")
    private T value;

    public final T getValue() {
        return value;
    }
}
