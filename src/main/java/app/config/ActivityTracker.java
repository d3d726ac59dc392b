package app.config;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Which activities the SDK follows: tracking is on unless switched off, and an activity is followed
 * unless its name was excluded. Keeps the SDK's current activity ({@link SdkCore#activity}).
 */
public final class ActivityTracker {

    public static volatile boolean isEnabled = true;

    private static final Set<String> excluded = new CopyOnWriteArraySet<>();

    private ActivityTracker() {
    }

    public static void exclude(String localClassName) {
        excluded.add(localClassName);
    }

    public static boolean shouldTrack(String localClassName) {
        return localClassName != null && !excluded.contains(localClassName);
    }

    public static void onActivityCreated(Activity activity) {
        SdkCore.getInstance().activity = activity;
    }
}
