// Stand-in for the app's native bridge (com.lannerex.torlevo, JNI code that can't load on the JVM): the calls that
// hand the native layer the app's status, session, pause state, events and their parameters. The native layer keeps
// them for itself and nothing on the Java side reads them back, so the stand-in takes them and keeps nothing.
package com.lannerex.torlevo;

import java.util.HashMap;

public final class AppBridge {

    private AppBridge() {
    }

    public static void setStatus(int value) {
    }

    public static void startSession() {
    }

    /** The app is exiting: the session ends. */
    public static void notifyExit() {
    }

    /** Pauses the ad loads of the native layer. */
    public static void ggCFzt() {
    }

    /** Resumes the ad loads of the native layer. */
    public static void FozSNiJRYgjDWshsg() {
    }

    /** Hands an event code to the native layer. */
    public static void reportEvent(int event) {
    }

    /** Hands parameters to the native layer. */
    public static void reportParams(HashMap<String, String> values) {
    }
}
