package ad.util.strings.codec.impl;

import com.owh.r.StringDecoder;

/**
 * Decoder of hidden strings of the form {@code decode(bytes, index)}; it is the app's one decoder,
 * {@link StringDecoder}, under another name.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(byte[] bytes, int index) {
        return StringDecoder.decode(bytes, index);
    }
}
