package ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O;

import com.owh.r.StringDecoder;

/**
 * The hidden strings of the form {@code ooOo0o0O(bytes, index)} under this renamed package: the app's one
 * decoder, {@link StringDecoder}, under another name (nothing is decoded).
 */
public final class ooOo0o0O {

    private ooOo0o0O() {
    }

    public static String ooOo0o0O(byte[] bytes, int index) {
        return StringDecoder.decode(bytes, index);
    }
}
