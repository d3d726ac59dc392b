package app.util.strings.builder;

import com.owh.r.StringDecoder;

/**
 * Builder helpers of log lines; a (bytes, index) pair is a hidden string, appended as its text.
 */
public final class StringAppender {

    private StringAppender() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends the hidden text, then {@code value}. */
    public static StringBuilder appendDecoded(byte[] bytes, int index, StringBuilder builder, String value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    public static StringBuilder appendInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return builder.append(StringDecoder.decode(bytes, index)).append(value);
    }

    /** Appends the hidden text, then {@code value}, and gives the builder's text. */
    public static String appendToString(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value).toString();
    }

    /** Appends {@code prefix} and {@code text} and gives the builder's text. */
    public static String concatPrefix(StringBuilder builder, String prefix, String text) {
        return builder.append(prefix).append(text).toString();
    }

    /** @return {@code seconds} followed by {@code unit} */
    public static String formatSeconds(int seconds, String unit) {
        return new StringBuilder().append(seconds).append(unit).toString();
    }
}
