package app.text.builder;

import app.util.text.StringAppender;

/**
 * Builder helpers for the hidden strings: each appends the text of the bytes, then the values, to the
 * builder and gives the builder's text.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static String decodeAppend(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String decodeJoin(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }

    public static String decodeConcat(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }
}
