/*
 * Builds four preference key strings once in a static initializer and exposes them as constants.
 * isEnabled reads the enabled flag from PrefsStore under one of these keys. The keys must be set
 * before any read, and class initialization ensures this.
 */
package app.flags.check;

import com.owh.r.StringDecoder;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import app.cache.data.PrefsStore;

public final class PrefKeys {

    public static final PrefKeys INSTANCE = new PrefKeys();
    
    public static final String key;

    public static final String cacheKey;

    public static final String enabledKey;

    public static final String timeKey;

    static {
        // Chained XOR decoding; the first result is built and discarded
        byte[] discardedBytes = {};
        // Walks backwards so that each byte is XORed with its predecessor while that predecessor
        // still holds its chained value; index 0 is then finished with a fixed seed.
        for (int i = discardedBytes.length - 1; i >= 1; i--) {
            discardedBytes[i] ^= discardedBytes[i - 1];
        }
        discardedBytes[0] = (byte) ((byte) 252 ^ discardedBytes[0]);
        Charset charset = Charsets.UTF_8;
        new String(discardedBytes, charset);
        byte[] keyBytes = {};
        for (int i = keyBytes.length - 1; i >= 1; i--) {
            keyBytes[i] ^= keyBytes[i - 1];
        }
        keyBytes[0] = (byte) ((byte) 70 ^ keyBytes[0]);
        key = new String(keyBytes, charset);
        cacheKey = StringDecoder.decode(new byte[]{},
                80);
        enabledKey = StringDecoder.decode(new byte[]{},
                55);
        timeKey = StringDecoder.decode(new byte[]{},
                16);
    }

    public boolean isEnabled() {

        PrefsStore prefs = PrefsStore.INSTANCE;
        // An absent entry reads as false.
        return prefs.getBoolean(enabledKey, false);
    }
}
