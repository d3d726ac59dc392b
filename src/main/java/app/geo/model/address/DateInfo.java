package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public class DateInfo {
    @oOOOOo0o("date")
    private String date = "";

    public final String getDate() {
        return date;
    }
}
