package app.util.text;

/**
 * Small text helpers.
 */
public final class StringUtils {

    private StringUtils() {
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

        /** @return a new builder that starts with {@code text} */
        public static StringBuilder newBuilder(String text) {
            return new StringBuilder().append(text);
        }
    }
}
