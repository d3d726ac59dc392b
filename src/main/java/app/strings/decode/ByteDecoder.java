package app.strings.decode;

import com.owh.r.StringDecoder;

/** Decoder of hidden strings of the form {@code decode(bytes, index)}: the app's one decoder under another name. */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static String decode(byte[] bytes, int index) {
        return StringDecoder.decode(bytes, index);
    }
}
