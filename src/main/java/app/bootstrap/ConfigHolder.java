package app.bootstrap;

import app.text.decoder.TextDecoder;

import com.owh.r.StringDecoder;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    static {
        StringDecoder.decode(new byte[]{}, 252);
        StringDecoder.decode(new byte[]{}, 185);
        TextDecoder.decode(new byte[]{}, 44);
        TextDecoder.decode(new byte[]{}, 42);
        TextDecoder.decode(new byte[]{}, 64);
        TextDecoder.decode(new byte[]{}, 182);
    }

}
