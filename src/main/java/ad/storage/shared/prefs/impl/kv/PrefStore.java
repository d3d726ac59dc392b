package ad.storage.shared.prefs.impl.kv;

import android.content.Context;
import android.content.SharedPreferences;

import ad.sdk.core.app.state.AppState;

/**
 * The ad code's key-value store, kept in the app's shared preferences.
 */
public final class PrefStore {

    public static final String NAME = "ad_prefs";

    private PrefStore() {
    }

    private static SharedPreferences prefs() {
        Context context = AppState.getInstance().context();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }

    public static String getString(String key, String fallback) {
        SharedPreferences prefs = prefs();
        return prefs == null ? fallback : prefs.getString(key, fallback);
    }
}
