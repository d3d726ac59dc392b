package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public class ForecastBase<T> {
    @oOOOOo0o("primary")
    private String primary = "";
}
