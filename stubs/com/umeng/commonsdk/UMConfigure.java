// Stand-in for the Umeng common SDK (UMConfigure): it takes the app key and channel it is given; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }

    /** The device's Umeng id comes from Umeng's servers: the stand-in has none (""). */
    public static String getUmengZID(Context context) {
        return "";
    }
}
