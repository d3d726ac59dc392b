/*
 * Keeps a persisted boolean in the config store's MMKV: the static field reads it, defaulting to
 * false, once when the class loads, and markAttributed writes true.
 */
package app.attribution.api;

import com.owh.r.StringDecoder;

import app.config.store.ConfigStore;

public final class AttributionPrefs {
    public static final AttributionPrefs INSTANCE = null;

    public static boolean attributed = ConfigStore.INSTANCE.getMmkv().getBoolean(StringDecoder.decode(new byte[]{}, 186), false);

    public static final void markAttributed() {
        ConfigStore.INSTANCE.getMmkv().putBoolean(StringDecoder.decode(new byte[]{}, 79), true);
    }

}
