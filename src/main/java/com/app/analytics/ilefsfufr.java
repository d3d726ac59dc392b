/*
 * Declares a set of static native entry points implemented outside Java, plus a static callback
 * path. dLKjA is an ordinary static method that hands an event id and two strings to the one
 * Listener stored by setListener. If no listener is set, it writes a verbose log line instead.
 */
package com.app.analytics;

import com.owh.r.StringDecoder;

import app.logging.sdk.core.output.writer.Logger;

public class ilefsfufr {

    /**
     * One listener is shared across the process; each setListener call replaces the previous one,
     * and passing null clears it.
     */
    private static Listener listener;

    public static native void CSKMjGsjSUjsdctHZv();

    public static native void CqEXvOinfEYuCWTXoey(String str, String str2);

    public static native void HlZjgrdpDVVedCf(String str, int i, float f);

    public static native void IkUImv(String str, float f);

    public static native void XLcsld();

    public static native void XfXszwyrNw(String str, int i, float f);

    public static native void YMqRkOgctjGtWBLsn(String str, String str2, float f);

    public static native void bHvTxYkimJIGIYfozA(String str);

    public static native void bYQNyqtQztNdo(String str, int i, float f);

    public static native void hKZpPohNKkXgqNE(String str, String str2, float f);

    public static native void kGWoKnEdp(String str);

    public static native void mxhXNDtLlls(String str, String str2, String str3, String str4);

    public static native void ncsAkBX();

    public static native void tDWe();

    public static native void tFkFCLIy(String str, String str2, String str3, String str4);

    public static native void wNtCUGQCgZBNrULlTUZ();

    public static native void wZySLIZjCSzZqIJ();

    public static native void wmutLRTpROAyz(int i);

    public static native void yDvembuYUWf(int i, String str, int i2);

    public interface Listener {
        void onEvent(int i, String str, String str2);
    }

    /**
     * The field is read once into a local, so the null check and the onEvent call use the same
     * listener even if setListener runs in between.
     */
    public static void dLKjA(int eventId, String parameters, String value) {
        Listener current = ilefsfufr.listener;
        if (current != null) {
            current.onEvent(eventId, parameters, value);
        } else {
            Logger.verboseFormat(
                    StringDecoder.decode(new byte[]{}, 21),
                    StringDecoder.decode(new byte[]{}, 112));
        }
    }

    public static void setListener(Listener listener) {
        ilefsfufr.listener = listener;

    }
}
