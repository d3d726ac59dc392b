package app.support.runtime;

import com.owh.r.StringDecoder;

/**
 * Small runtime checks of the compiled Kotlin code: a Boolean value tested (the bytes and index name the checked
 * expression), and a builder finished with a last value and a closing character.
 */
public final class RuntimeHelpers {

    private RuntimeHelpers() {
    }

    /** True when {@code value} is {@code Boolean.TRUE}. */
    public static boolean matchBoolean(byte[] bytes, int index, Boolean value) {
        StringDecoder.decode(bytes, index);
        return Boolean.TRUE.equals(value);
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
