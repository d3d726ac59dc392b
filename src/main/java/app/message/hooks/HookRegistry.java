package app.message.hooks;

import app.message.hooks.base.ActivityCallback;

/** The activity hooks, one slot each; an empty slot is skipped. */
public final class HookRegistry {

    public static volatile ActivityCallback firstCallback;
    public static volatile ActivityCallback secondCallback;
    public static volatile ActivityCallback thirdCallback;
    public static volatile ActivityCallback fourthCallback;
    public static volatile ActivityCallback fifthCallback;
    public static volatile ActivityCallback sixthCallback;
    public static volatile ActivityCallback seventhCallback;

    private HookRegistry() {
    }
}
