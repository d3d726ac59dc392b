package app.util.text;

import com.owh.r.StringDecoder;

/**
 * The one helper for the hidden strings that are appended to a builder ({@code appendDecoded(bytes, index, builder, values...)}
 * and its other spellings):
 * appends the text of the bytes, then each value, to the builder and gives the builder's text.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        builder.append(StringDecoder.decode(bytes, index));
        for (Object value : values) {
            builder.append(value);
        }
        return builder.toString();
    }

    public static String append(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendDecodedInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendWrapped(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Joins a key and its value with {@code separator}. */
    public static String appendPair(String key, char separator, String value) {
        return key + separator + value;
    }
}
