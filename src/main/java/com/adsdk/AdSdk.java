package com.adsdk;

/**
 * The Pangle ("headline") ad network of the app: the log tag its callbacks write under.
 */
public final class AdSdk {

    public static final String TAG = "ad-headline";

    private AdSdk() {
    }
}
