package app.util.text;

/**
 * Small text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends the text of the bytes, then the values, to {@code builder} and gives its text. */
    public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, values);
    }

    /** Appends the text of the bytes, then the value, to {@code builder} and gives its text. */
    public static String appendDecodedValue(byte[] bytes, int index, StringBuilder builder, Object value) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, value);
    }

    public static final class StringAppender {

        private StringAppender() {
        }

        /**
         * @return {@code second} alone when {@code first} is null or empty, else {@code first + separator + second}
         */
        public static String join(String first, char separator, String second) {
            if (first == null || first.isEmpty()) {
                return String.valueOf(second);
            }
            return first + separator + second;
        }

        /** Appends the text of the bytes, then the values, to {@code builder} and gives its text. */
        public static String appendDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
            return app.util.text.StringAppender.appendDecoded(bytes, index, builder, values);
        }

        /** @return a new builder that starts with {@code text} */
        public static StringBuilder newBuilder(String text) {
            return new StringBuilder().append(text);
        }
    }
}
