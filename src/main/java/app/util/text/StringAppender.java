package app.util.text;

import com.owh.r.StringDecoder;

/**
 * The one helper for the hidden strings of the form {@code appendDecoded(bytes, index, builder, values...)}:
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
}
