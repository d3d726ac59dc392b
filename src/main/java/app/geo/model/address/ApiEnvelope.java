package app.geo.model.address;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public class ApiEnvelope<T> {
    @oOOOOo0o("")
    private int code;

    @oOOOOo0o("status")
    private String status = "";

    @oOOOOo0o("api_version")
    private String apiVersion = "";

    @oOOOOo0o("api_status")
    private String apiStatus = "";

    @oOOOOo0o("lang")
    private String lang = "";

    @oOOOOo0o("unit")
    private String unit = "";

    @oOOOOo0o("timezone")
    private String timezone = "";

    @oOOOOo0o("server_time")
    private long serverTime;

    @oOOOOo0o("location")
    private float[] location = {0.0F, 0.0F};

    @oOOOOo0o("result")
    private T result;

    public final T getResult() {
        return result;
    }

    public final String getStatus() {
        return status;
    }

    public final long getServerTime() {
        return serverTime;
    }
}
