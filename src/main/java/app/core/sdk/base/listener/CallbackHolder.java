package app.core.sdk.base.listener;

import android.app.Activity;

/**
 * The SDK's activity hooks (AdItem tells them when a followed activity is created or comes to the front),
 * one slot each; an empty slot is skipped.
 */
public final class CallbackHolder {

    /** A hook told about the SDK's followed activities. */
    public interface ActivityHook {

        void onActivityCreated(Activity activity);

        void onActivityResumed(Activity activity);
    }

    public static volatile ActivityHook firstCallback;
    public static volatile ActivityHook secondCallback;
    public static volatile ActivityHook thirdCallback;
    public static volatile ActivityHook fourthCallback;
    public static volatile ActivityHook fifthCallback;
    public static volatile ActivityHook sixthCallback;
    public static volatile ActivityHook seventhCallback;

    private CallbackHolder() {
    }
}
