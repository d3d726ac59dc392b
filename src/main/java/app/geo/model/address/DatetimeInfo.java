package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public class DatetimeInfo {
    @oOOOOo0o("datetime")
    private String datetime = "";

    public final String getDatetime() {
        return datetime;
    }
}
