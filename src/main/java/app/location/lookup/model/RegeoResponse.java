package app.location.lookup.model;

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class RegeoResponse<T> {
    @oOOOOo0o("status")
    private int status;                    // 状态值

    @oOOOOo0o("info")
    private String info = "";         // 返回状态说明

    @oOOOOo0o("infocode")
    private String infocode = "";     // 返回码

    @oOOOOo0o("regeocode")
    private T regeocode;            // 逆地理编码信息

    public final T getRegeocode() {
        return regeocode;
    }

    public final String getInfocode() {
        return infocode;
    }
}
