/*
 * Creates one shared ConfigHolder when the class loads, and its static initializer runs a series
 * of StringDecoder.decode calls at that same moment.
 */
package app.bootstrap;


import com.owh.r.StringDecoder;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    static {
        StringDecoder.decode(new byte[]{}, 252);
        StringDecoder.decode(new byte[]{}, 185);
        StringDecoder.decode(new byte[]{}, 44);
        StringDecoder.decode(new byte[]{}, 42);
        StringDecoder.decode(new byte[]{}, 64);
        StringDecoder.decode(new byte[]{}, 182);
    }

}
