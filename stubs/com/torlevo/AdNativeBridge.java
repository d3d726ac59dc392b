// Stand-in for the mediation SDK's native layer (its JNI bridge, native code that can't load on the JVM). The native
// layer reads its ad positions from the SDK's own config, which is not here: the stand-in holds no position, so it
// loads, holds and shows no ad, and the results and clicks reported to it are dropped.
package com.torlevo;

import java.util.UUID;

public final class AdNativeBridge {

    private AdNativeBridge() {
    }

    // init
    public static void gSpQNGuXMbHL() {
    }

    // load every position (there is none)
    public static void XhzHkxvkNUpqCSYqaE() {
    }

    // has the position
    public static boolean tUrltPYcEQXUFBVpV(String type) {
        return false;
    }

    // load: -1, the position is unknown
    public static int uLyBuPTqNspdGCKUXUX(String type) {
        return -1;
    }

    // load at a size: -1, the position is unknown
    public static int DimoPQJHIDPqyEOvtuGl(String type, int width, int height) {
        return -1;
    }

    // is the ad of the type loaded and not yet shown
    public static boolean FXcaZj(String type) {
        return false;
    }

    // the loaded ad of the type, as text ("" when there is none)
    public static String TKQVXz(String type, int level, int bottomPadding, int width, int height, int flags) {
        return "";
    }

    // is the ad of the type open at the level (only a position is)
    public static boolean ytnVHn(String type, int level) {
        return false;
    }

    // has the position reached its limit
    public static boolean PlarYOWMFmrk(String type) {
        return false;
    }

    // may an ad open when the app comes back (no position for that here)
    public static boolean TrQPUv() {
        return false;
    }

    // close the ads of the type (none is shown)
    public static void AVvtQFTWCIciBjp(String type) {
    }

    // close the banner
    public static void DVlawg(int animate) {
        AVvtQFTWCIciBjp("banner");
    }

    // open the game's own ad (none here)
    public static void YVZuEE() {
    }

    // the result of an opening
    public static void SzterGLYC(int id, int result) {
    }

    // a click
    public static void ciBBiyCkwNl(int id) {
    }

    // a new id for a rendered ad
    public static String qWYwXpbstAC(String seed) {
        return seed + UUID.randomUUID();
    }

    // close every ad that is shown (the app is exiting; none is)
    public static void dismiss() {
    }

    // a line for the native layer's log
    public static void ikkh(String message) {
        android.util.Log.d("AdNativeBridge", String.valueOf(message));
    }
}
