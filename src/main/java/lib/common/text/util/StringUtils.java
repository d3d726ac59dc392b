package lib.common.text.util;

import com.owh.r.StringDecoder;

/**
 * Builder helpers of log lines and paths; a (bytes, index) pair is a hidden string, appended as its text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends the hidden text, then {@code value}. */
    public static StringBuilder appendWith(byte[] bytes, int index, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    /** Appends the hidden text and gives the builder's text. */
    public static String appendAndToString(byte[] bytes, int index, StringBuilder builder) {
        return builder.append(StringDecoder.decode(bytes, index)).toString();
    }
}
