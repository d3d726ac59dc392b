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

    public static String appendEntry(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendField(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendValue(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    /** The same, starting from the text {@code start} rather than from a builder. */
    public static String append(byte[] bytes, int index, String start, Object... values) {
        return appendDecoded(bytes, index, new StringBuilder(start), values);
    }

    /** The same, as the app info page names it. */
    public static String dispatch(byte[] bytes, int index, String start, Object... values) {
        return append(bytes, index, start, values);
    }

    public static String appendDecodedInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    /** The same, as the weather sheet page names it. */
    public static String appendTo(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecodedInt(bytes, index, builder, value);
    }

    // The same forms, as the snapping scroll view names them.
    public static String appendDecodedIntAndBuild(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledIntAndBuild(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String decodeInto(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    /** The same with a value, as the splash view's config names it. */
    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildWithSuffix(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String buildWithEnding(byte[] bytes, int index, StringBuilder builder) {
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

    // Other spellings of appendDecoded (bytes, index, builder, values...).
    public static String appendText(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendNumber(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String finishWith(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String buildWith(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendDecodedToString(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendEncodedAndBuild(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendAndBuild(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendFormatted(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String decodeAppend(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String concatDecoded(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendWithValue(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendDecodedAndText(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendDecodedSuffix(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String appendTagMessage(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String formatTagMessage(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return appendAndBuild(builder, value, end);
    }

    /** Appends the counter's next value to {@code builder} and gives its text. */
    public static String appendNextIndex(java.util.concurrent.atomic.AtomicInteger counter, StringBuilder builder) {
        return builder.append(counter.getAndIncrement()).toString();
    }

    public static String appendBoolean(byte[] bytes, int index, StringBuilder builder, boolean value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendDecodedBoolean(byte[] bytes, int index, StringBuilder builder, boolean value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLong(byte[] bytes, int index, StringBuilder builder, long value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledLong(byte[] bytes, int index, StringBuilder builder, long value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledString(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledText(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendDecodedValue(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendDecodedText(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildWithDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendLongAndClose(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The error text of a layout mapper: the hidden prefix followed by the values. */
    public static String DecryptedErrorBuilder(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String DecryptedErrorFormatter(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    // Spellings used by ui.view.binder.ViewDataBinderMapper.
    public static String formatError(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String buildError(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    // Spellings used by app.binding.generated.LayoutBinderMapper.
    public static String buildMessage(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    // The other spelling used by app.databinding2.GeneratedDataBinderMapper.
    public static String formatMessage(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String joinMessage(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    // Spellings used by the weather-location part (bytes, index, builder, value).
    public static String appendLabelAndCount(byte[] bytes, int index, StringBuilder builder, int count) {
        return appendDecoded(bytes, index, builder, count);
    }

    public static String appendNextLabelAndCount(byte[] bytes, int index, StringBuilder builder, int count) {
        return appendDecoded(bytes, index, builder, count);
    }

    public static String appendSuffixAndBuild(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String appendTo(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    // Spellings used by the device-info debug list (app.device.coroutine).
    public static String appendDecodedEntry(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendDecodedField(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String closeWithDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String finishWithDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends {@code value} and the closing {@code end} to {@code builder} and gives its text. */
    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildWithInt(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String buildWithText(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String composeWithText(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    /** Event parameters holding {@code value} under the hidden key of the bytes (app.storage.prefs.PrefsWriter). */
    public static androidx.collection.ArrayMap<String, String> newParams(byte[] bytes, int index, String value) {
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put(StringDecoder.decode(bytes, index), value);
        return params;
    }

    /** Reports {@code event} with {@code params} through the sender of {@code sender}. */
    public static void sendEvent(com.example.obf.internal.store.cache.headers.ReportSender.Companion sender, String event,
                                 java.util.Map<String, String> params) {
        sender.getInstance().report(event, params);
    }
    /** Sets the view's visibility; the hidden string beside it is the step's log text and is not shown. */
    public static void setViewVisibility(byte[] bytes, int index, android.view.View view, int visibility) {
        StringDecoder.decode(bytes, index);
        view.setVisibility(visibility);
    }

    public static String toDecodedString(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String finishDecoded(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String decodeWith(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String appendWithIndex(byte[] bytes, int index, StringBuilder builder, int value) {
        return appendDecoded(bytes, index, builder, value);
    }

    // Spellings used by app.icon.loader (EmptyOptions, ZipModelLoader).
    public static String appendPrefixed(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendLabeledValue(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String completeWith(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String appendDecodedWithFlag(byte[] bytes, int index, StringBuilder builder, boolean value) {
        return appendDecoded(bytes, index, builder, value);
    }

    // Spellings used by app.sdk.init.DeviceIdManager.
    public static String appendEncoded(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String encodeWithBuilder(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String decodeIntoBuilder(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static String decodeWithBuilder(byte[] bytes, int index, StringBuilder builder) {
        return appendDecoded(bytes, index, builder);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendVersion(byte[] bytes, int index, StringBuilder builder, int version) {
        return appendDecoded(bytes, index, builder, version);
    }

    public static String appendLine(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendChannel(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    public static String appendEnd(byte[] bytes, int index, StringBuilder builder, Object value) {
        return appendDecoded(bytes, index, builder, value);
    }

    // Spelling used by the app filter card (app.feature.main.ui.home.card.action.appfilter).
    public static String appendString(byte[] bytes, int index, StringBuilder builder, String value) {
        return appendDecoded(bytes, index, builder, value);
    }

    // Spellings used by com.grid.LayoutBinderMapper.
    public static String build(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }

    public static String format(byte[] bytes, int index, StringBuilder builder, Object... values) {
        return appendDecoded(bytes, index, builder, values);
    }
}
