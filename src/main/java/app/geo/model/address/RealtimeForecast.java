package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class RealtimeForecast<T> extends ForecastBase<T> {

    @oOOOOo0o("realtime")
    private T realtime;

    public final T getRealtime() {
        return realtime;
    }
}
