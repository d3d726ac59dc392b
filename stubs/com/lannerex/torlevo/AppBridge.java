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
}
