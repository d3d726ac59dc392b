// Stand-in for the app's native bridge (com.lannerex.torlevo, JNI code that can't load on the JVM):
// keeps the session, status and pause state in Java, as the native layer does.
package com.lannerex.torlevo;

public final class AppBridge {

    private static int status;
    private static boolean sessionStarted;
    private static boolean paused;

    private AppBridge() {
    }

    public static synchronized void setStatus(int value) {
        status = value;
    }

    public static synchronized int getStatus() {
        return status;
    }

    public static synchronized void startSession() {
        sessionStarted = true;
    }

    /** The app is exiting: the session ends. */
    public static synchronized void notifyExit() {
        sessionStarted = false;
    }

    public static synchronized boolean isSessionStarted() {
        return sessionStarted;
    }

    /** Pauses the ad loads of the native layer. */
    public static synchronized void ggCFzt() {
        paused = true;
    }

    /** Resumes the ad loads of the native layer. */
    public static synchronized void FozSNiJRYgjDWshsg() {
        paused = false;
    }

    public static synchronized boolean isPaused() {
        return paused;
    }

    private static int lastEvent;
    private static final java.util.HashMap<String, String> params = new java.util.HashMap<>();

    /** Hands an event code to the native layer, which keeps the last one. */
    public static synchronized void reportEvent(int event) {
        lastEvent = event;
    }

    public static synchronized int getLastEvent() {
        return lastEvent;
    }

    /** Hands parameters to the native layer, which keeps a copy of them. */
    public static synchronized void reportParams(java.util.HashMap<String, String> values) {
        params.putAll(values);
    }

    public static synchronized java.util.HashMap<String, String> getParams() {
        return new java.util.HashMap<>(params);
    }
}
