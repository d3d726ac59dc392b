package ad.core.text.helper;

import app.util.text.StringAppender;

/**
 * Builder helpers for the hidden strings (nothing is decoded: the bytes are taken as text as they are).
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** @return a new builder that starts with {@code text} */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends the text of the bytes, then the values, to {@code builder} and gives its text. */
    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return StringAppender.appendDecoded(bytes, index, builder, values);
    }
}
