package app.asset.config;

import android.util.Base64;

/**
 * Base64 text to bytes and back.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    /**
     * @return the bytes the Base64 {@code text} stands for; empty when it is null or empty
     */
    public static byte[] decode(String text) {
        if (text == null || text.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(text, Base64.DEFAULT);
    }

    /**
     * @return {@code bytes} as Base64 text on one line
     */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
