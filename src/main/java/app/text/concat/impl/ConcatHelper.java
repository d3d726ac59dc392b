package app.text.concat.impl;

import com.owh.r.StringDecoder;

/**
 * Appends a hidden string (bytes and index) and a value to a builder; {@code appendAndBuild} also gives its text.
 */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int index, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value).toString();
    }
}
