package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class DailyForecast<T> extends ForecastBase<T> {
    @oOOOOo0o("daily")
    private T daily;

    public final T getDaily() {
        return daily;
    }
}
