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

    public static String appendDecodedInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, value);
    }

    public static String appendDecodedLong(byte[] bytes, int index, StringBuilder builder, long value) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, value);
    }

    public static String appendSeparatedInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return app.util.text.StringAppender.appendDecoded(bytes, index, builder, value);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String buildWithBoolean(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Unboxes {@code value}; a null value throws, with the hidden string as the message. */
    public static boolean unboxChecked(byte[] bytes, int index, Boolean value) {
        if (value == null) {
            throw new NullPointerException(com.owh.r.StringDecoder.decode(bytes, index));
        }
        return value;
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static final class StringAppender {

        private StringAppender() {
        }

        /** A builder that starts with {@code text} (the full-screen ad page's log lines start with its tag). */
        public static StringBuilder create(String text) {
            return new StringBuilder(String.valueOf(text));
        }

        /** {@link #create} under the name the read-aloud button uses. */
        public static StringBuilder of(String text) {
            return create(text);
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

        /** Reports the event of the hidden string with the one parameter {@code key} = {@code value}. */
        public static void send(byte[] bytes, int index, String key, String value) {
            app.storage.scan.EventReporter.INSTANCE.report(com.owh.r.StringDecoder.decode(bytes, index),
                    java.util.Collections.singletonMap(key, value));
        }

        /** Reports {@code event} through {@code sender}'s reporter, with the parameters' values as text. */
        public static void sendReport(com.example.obf.internal.store.cache.headers.ReportSender.Companion sender,
                String event, java.util.Map<String, ?> params) {
            java.util.HashMap<String, String> values = new java.util.HashMap<>();
            for (java.util.Map.Entry<String, ?> entry : params.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            sender.getInstance().report(event, values);
        }

        /** @return a new builder that starts with {@code text} */
        public static StringBuilder newBuilder(String text) {
            return new StringBuilder().append(text);
        }
    }
}
