/*
 * Static wrappers over one MMKV store, opened in multi-process mode under storeName so that
 * several processes share the same data. Every getter and setter reopens the store through
 * getStore(). For MMKV this means the library must be initialized before the first call. The
 * numbered variants and getPreferences forward directly to the basic accessors.
 */
package app.asset.config;

import com.tencent.mmkv.MMKV;

/**
 * 基于MMKV的轻量键值对存储（多进程模式）。
 */
public final class KvStore {
    public static final String storeName;

    public static boolean initialized;

    static {
        // 逐字节异或还原存储名
        byte[] bytes = {};
        Integer integer = 29;
        // Walks from index 6 down to 1, XOR-ing each byte with its predecessor. Going downward
        // means each step uses a predecessor that has not been changed yet. The first byte is then
        // XOR-ed with 29 on its own.
        for (int i = 6; i > 0; i--) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1]);
        }
        bytes[0] = (byte) (bytes[0] ^ integer.byteValue());
        // The String is built with the platform default charset.
        storeName = new String(bytes);
    }

    public static void putString(String key, String value) {
        getStore().putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getStore().getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getStore().putInt(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return getStore().getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getStore().putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return getStore().getLong(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getStore().putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getStore().getBoolean(key, defaultValue);
    }

    public static void putInt2(String key, int value) {
        putInt(key, value);
    }

    public static int getInt2(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static String getString3(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static long getLong2(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public static MMKV getPreferences() {
        return getStore();
    }

    public static MMKV getStore() {
        // Returns MMKV's instance for this ID each time, so all the wrappers act on the same data.
        return MMKV.mmkvWithID(storeName, MMKV.MULTI_PROCESS_MODE);
    }
}
