package app.analytics.device.context;

import android.content.Context;

/**
 * The context the analytics code reads the device with: the application's, once the app has started.
 */
public class ContextHolder {

    public Context context;

    private static ContextHolder instance;

    public static synchronized ContextHolder getInstance() {
        if (instance == null) {
            instance = new ContextHolder();
        }
        if (instance.context == null) {
            try {
                instance.context = app.store2.AppContextHolder.INSTANCE.getContext();
            } catch (RuntimeException notStartedYet) {
                // the application has not started: no context yet
            }
        }
        return instance;
    }
}
