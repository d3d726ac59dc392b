package com.owh.r;

import java.nio.charset.StandardCharsets;

/**
 * The one decoder for the hidden strings of the form {@code decode(bytes, index)}.
 * It decodes nothing: it gives the bytes back as text as they are.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int index) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
