package app.message.hooks.base;

import android.app.Activity;

/** A hook told when a tracked activity pauses or is destroyed. */
public interface ActivityCallback {

    void onPaused(Activity activity);

    void onDestroyed(Activity activity);
}
