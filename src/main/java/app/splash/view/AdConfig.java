package app.splash.view;

import android.content.Context;
import android.content.res.Configuration;

import ad.sdk.core.app.state.AppState;

/**
 * How the app's ads are laid out: {@link #scaleMode} is 0 for a portrait screen and 1 for a landscape one.
 */
public final class AdConfig {

    public static final int PORTRAIT = 0;
    public static final int LANDSCAPE = 1;

    private static AdConfig instance;

    public int scaleMode = PORTRAIT;

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
            Context context = AppState.getInstance().context();
            if (context != null && context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                instance.scaleMode = LANDSCAPE;
            }
        }
        return instance;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /** The local class name of the app's main activity (set from the SDK's config), "" when unknown. */
    public String mainActivityName = "";

    /** Extra values of the SDK's config (activation result and the like), by key. */
    public final java.util.HashMap<String, String> extras = new java.util.HashMap<>();

    /** @return the extra value under {@code key}, null when there is none */
    public String getExtra(String key) {
        return extras.get(key);
    }

    /** Whether the user may skip the SDK's ads (set from the SDK's config). */
    public boolean skipAllowed = false;

    /** Reads the layout of the ads from the application's screen. */
    public void loadConfig(Context context) {
        if (context != null) {
            scaleMode = context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE ? LANDSCAPE : PORTRAIT;
        }
    }
}
