/*
 * Holds a static enabled flag that any code can read or write. It starts false.
 */
package app.settings.holder;

import com.owh.r.StringDecoder;

public final class SettingsConstants {

    public static final SettingsConstants INSTANCE = null;

    public static boolean enabled;

    static {
        StringDecoder.decode(new byte[]{}, 105);
    }
}
