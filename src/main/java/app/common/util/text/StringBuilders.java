package app.common.util.text;

/**
 * Finishes a {@link StringBuilder} with a last value and a closing character.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
