package com.grid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;

import ad.sdk.core.app.state.AppState;

/**
 * The device as the ad code needs it: the time since boot, the user's id and whether it is online.
 */
public final class DeviceIdentity {

    private DeviceIdentity() {
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** @return the device's Android id, "" when there is no context yet */
    public static String getUserId() {
        Context context = AppState.getInstance().context();
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** @return the path of the shared (external) storage, where debug files are written */
    public static String getStorageDirectory() {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** @return 1 when the device has a connected network, 0 otherwise (no ad can be had then) */
    public static int uiVtujuDSgBRyNooG() {
        Context context = AppState.getInstance().context();
        if (context == null) {
            return 0;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }

    // ---- the ids the SDK keeps (app.config.SdkCore) ---------------------------------------------

    private static final String KEY_IDENTIFIER = "device_identifier";
    private static final String KEY_SECONDARY_ID = "device_secondary_id";
    private static final String KEY_INSTALL_ID = "device_install_id";
    private static final String KEY_CHANNEL = "CHANNEL";

    private static android.app.Application application;

    /** Keeps the application the ids are read with. */
    public static synchronized void initialize(android.app.Application app) {
        application = app;
    }

    private static synchronized Context appContext() {
        return application != null ? application : AppState.getInstance().context();
    }

    /** @return the MD5 of the app's first signing certificate, "" when it can't be read */
    @SuppressWarnings("deprecation")
    public static String getApplicationSignature() {
        Context context = appContext();
        if (context == null) {
            return "";
        }
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(info.signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** @return the device id the SDK stored, "" before it has one */
    public static String getStoredIdentifier() {
        return app.asset.config.KvStore.getString(KEY_IDENTIFIER, "");
    }

    /** @return the second device id the SDK stored, "" before it has one */
    public static String getStoredSecondaryId() {
        return app.asset.config.KvStore.getString(KEY_SECONDARY_ID, "");
    }

    /** @return the id of this install the SDK stored, "" before it has one */
    public static String getStoredInstallId() {
        return app.asset.config.KvStore.getString(KEY_INSTALL_ID, "");
    }

    /** @return the distribution channel named in the manifest's meta-data, "" when there is none */
    public static String getChannelId() {
        Context context = appContext();
        if (context == null) {
            return "";
        }
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(KEY_CHANNEL);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /** @return the manifest meta-data value under [key], [defaultValue] when there is none */
    public static String queryExternalValue(String key, String defaultValue) {
        Context context = appContext();
        if (context == null) {
            return defaultValue;
        }
        try {
            android.content.pm.ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? defaultValue : String.valueOf(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // ---- the device's own ids, as app.sdk.init.DeviceIdManager tries them in turn ("" when one can't be read) ----

    public static String getAndroidId() {
        return getUserId();
    }

    public static String getHardwareName() {
        return android.os.Build.HARDWARE;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getBuildId() {
        return android.os.Build.ID;
    }

    /** @return the wall-clock time at which the device booted */
    public static long getBootTimeMillis() {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    @SuppressWarnings({"deprecation", "MissingPermission"})
    public static String getImei() {
        Context context = appContext();
        try {
            android.telephony.TelephonyManager tm = context == null ? null
                    : (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static String getMacAddress() {
        Context context = appContext();
        try {
            android.net.wifi.WifiManager wifi = context == null ? null
                    : (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressWarnings("MissingPermission")
    public static String getSerialNumber() {
        try {
            String serial = android.os.Build.getSerial();
            return serial == null ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    /** @return the system property [name] ("" when unset or unreadable) */
    public static String getSystemProperty(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** @return the channel the app was shipped under (the manifest's), "" when there is none */
    public static String getDefaultChannel() {
        return getChannelId();
    }

    /** @return the MD5 (hex) of the device's Android id, "" when there is none */
    public static String getHashedDeviceId() {
        String id = getUserId();
        return id.isEmpty() ? "" : app.asset.config.Md5Util.md5Hex(id);
    }

    // ---- the device as the analytics code reports it (app.analytics.device.DeviceInfo) ----------------

    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_USER_ID = "user_id";

    /** @return the time since boot, the mark the report sessions keep */
    public static long current() {
        return SystemClock.elapsedRealtime();
    }

    public static String getDeviceId() {
        return getUserId();
    }

    public static int getDeviceModelCode() {
        return android.os.Build.MODEL.hashCode();
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /** @return the advertising id: it comes from Google Play services, which the app doesn't have here ("") */
    public static String getAdvertisingId(Context context) {
        return "";
    }

    private static android.telephony.TelephonyManager telephony() {
        Context context = appContext();
        return context == null ? null
                : (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getCarrier() {
        android.telephony.TelephonyManager tm = telephony();
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static String getSimOperator() {
        android.telephony.TelephonyManager tm = telephony();
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    public static String getLocale() {
        return java.util.Locale.getDefault().toString();
    }

    public static String getCountry() {
        return java.util.Locale.getDefault().getCountry();
    }

    public static String getTimezone() {
        return java.util.TimeZone.getDefault().getID();
    }

    /** @return the type of the connected network ("WIFI", "MOBILE", ...), "" when there is none */
    @SuppressWarnings("deprecation")
    public static String getNetwork() {
        Context context = appContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }

    public static int getScreenDensity() {
        Context context = appContext();
        return context == null ? 0 : context.getResources().getDisplayMetrics().densityDpi;
    }

    /** @return the music stream's volume, 0 when it can't be read */
    public static int getMusicVolume() {
        Context context = appContext();
        android.media.AudioManager audio = context == null ? null
                : (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? 0 : audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC);
    }

    private static android.content.Intent batteryIntent() {
        Context context = appContext();
        return context == null ? null : context.registerReceiver(null,
                new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
    }

    /** @return the battery level in percent, -1 when it can't be read */
    public static int getBatteryLevel() {
        android.content.Intent intent = batteryIntent();
        if (intent == null) {
            return -1;
        }
        int level = intent.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /** @return the battery status (BatteryManager.BATTERY_STATUS_*), -1 when it can't be read */
    public static int getBatteryStatus() {
        android.content.Intent intent = batteryIntent();
        return intent == null ? -1 : intent.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1);
    }

    /** @return the device token the SDK stored, "" before it has one */
    public static String getStoredDeviceToken() {
        return app.asset.config.KvStore.getString(KEY_DEVICE_TOKEN, "");
    }

    /** @return the user id the SDK stored, "" before it has one */
    public static String getStoredUserId() {
        return app.asset.config.KvStore.getString(KEY_USER_ID, "");
    }
}
