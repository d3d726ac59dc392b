package app.runtime.text;

import com.owh.r.StringDecoder;

/**
 * Appends hidden strings (bytes and an index) and values to a builder; the forms that give text back
 * give the builder's text.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder appendString(byte[] bytes, int index, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    public static String appendInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value).toString();
    }

    public static StringBuilder appendPrefixed(byte[] bytes, int index, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    public static String appendPath(byte[] bytes, int index, StringBuilder builder) {
        return builder.append(StringDecoder.decode(bytes, index)).toString();
    }

    public static String formatInt(String prefix, int value) {
        return prefix + value;
    }
}
