package ad.text.concat.helper;

import app.util.text.StringAppender;

/**
 * Builder helpers for the hidden strings: each appends the text of the bytes, then the values, to the
 * builder and gives the builder's text ({@link StringAppender} under the spellings its callers use).
 */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String concatDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String mergeDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String insertDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String putDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String completeDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String buildDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }
}
