package app.util.codec;

import com.owh.r.StringDecoder;

/**
 * The hidden strings of the form {@code decode(bytes, index)} for Java callers of this package: the app's one
 * decoder, {@link StringDecoder}, under another name (nothing is decoded).
 */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static String decode(byte[] bytes, int index) {
        return StringDecoder.decode(bytes, index);
    }
}
