/*
 * Reads one long setting from the shared PrefsStore through a singleton.
 */
package app.settings2;

import com.owh.r.StringDecoder;

import app.cache.data.PrefsStore;

public final class SettingsReader {
    public static final SettingsReader INSTANCE = new SettingsReader();

    static {
        // Decoded values are discarded.
        StringDecoder.decode(new byte[]{}, 21);
        StringDecoder.decode(new byte[]{}, 195);
        StringDecoder.decode(new byte[]{}, 96);
        StringDecoder.decode(new byte[]{},
                72);
    }

    public final long getCachedValue() {
        // The key comes from StringDecoder.decode, and the method returns 0 when nothing is stored
        // under that key.
        return PrefsStore.INSTANCE.getLong(StringDecoder.decode(new byte[]{}, 158), 0L);
    }
}
