package app.asset.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.kit.core.app.holder.ContextHolder;

/**
 * The ad code's stored values: its preferences, with keys made of a group and a name.
 */
public final class EventLogger {

    /** The preferences the ad code keeps its values in. */
    public static final SharedPreferences prefs =
            ContextHolder.getProvider().context().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);

    private EventLogger() {
    }

    /** The key of a value: its group, then its name. */
    public static String prefKey(String group, String name) {
        return group + "_" + name;
    }

    /** Records an event of the ad code: its value kept under the event and name's key. */
    public static void logEvent(String event, String name, String value) {
        prefs.edit().putString(prefKey(event, name), value).apply();
    }
}
