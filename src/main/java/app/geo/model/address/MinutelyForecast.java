package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class MinutelyForecast<T> extends ForecastBase<T> {

    @oOOOOo0o("forecast_keypoint")
    private String forecastKeypoint = "";

    @oOOOOo0o("minutely")
    private T minutely;

    public final T getMinutely() {
        return minutely;
    }
}
