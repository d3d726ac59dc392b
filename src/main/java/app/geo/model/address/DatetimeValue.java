package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

/**
 * 时间值
 */
public final class DatetimeValue<T> extends DatetimeInfo {
    @oOOOOo0o("value")
    private T value;

    public final T getValue() {
        return value;
    }
}
