package app;

/**
 * The app's global names; reading {@link #tag} loads this class first.
 */
public final class AppGlobals {

    public static final String tag = "app";

    private AppGlobals() {
    }
}
