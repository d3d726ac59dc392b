package app.geo.model.address;

import java.util.List;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class PrecipitationForecast {
    @oOOOOo0o("status")
    private String status = "";

    @oOOOOo0o("description")
    private String description;

    @oOOOOo0o("probability")
    private List<Float> probability;

    @oOOOOo0o("precipitation_2h")
    private List<Float> precipitation2h;

    @oOOOOo0o("precipitation")
    private List<Float> precipitation;

    @oOOOOo0o("datasource")
    private String datasource = "";

    public final String getStatus() {
        return status;
    }

    public final String getDescription() {
        return description;
    }
}
