package app.location.lookup.model;

import app.util.crypto.strings.StringCipher;
import app.util.text.builder.StringBuilders;
import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o;

public final class WeatherResponse<T> {
    @oOOOOo0o("code")
    private int code;

    @oOOOOo0o("message")
    private String message = "";

    @oOOOOo0o("timestamp")
    private String timestamp = "";

    @oOOOOo0o("data")
    private T data;

    public final T getData() {
        return data;
    }

    public final boolean isSuccess() {
        return code == 200;
    }

    public final boolean hasData() {
        return data != null;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild((new StringBuilder()).append(StringCipher.decode(new byte[] {
            }, 161)).append(code).append(StringCipher.decode(new byte[] {
            }, 217)).append(message).append(StringCipher.decode(new byte[] {
            }, 30)), data, ')');
    }
}
