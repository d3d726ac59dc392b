package app.settings.holder;

import app.text.decoder.TextDecoder;

public final class SettingsConstants {

    public static final SettingsConstants INSTANCE = null;

    public static boolean enabled;

    static {
        TextDecoder.decode(new byte[]{}, 105);
    }
}
