// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api): the permissions the app grants the SDK, kept as set.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private static boolean readDeviceId;

    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean granted) {
        readDeviceId = granted;
    }

    public static void setPermissionAppList(boolean granted) {
        appList = granted;
    }
}
