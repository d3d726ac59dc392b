package app.util.codec;

import com.owh.r.StringDecoder;

/**
 * The hidden strings of the form {@code decode(bytes, index)} for Java callers of this package: the app's one
 * decoder, {@link StringDecoder}, under another name (nothing is decoded).
 */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    /** Called before the first decode; there is nothing to set up (no table, no key). */
    public static void initialize() {
    }

    public static String decode(byte[] bytes, int index) {
        return StringDecoder.decode(bytes, index);
    }
}
