package com.lannerex.crypto;

/**
 * The app's encrypted strings. The strings are hidden: each form gives the text it is handed back as it is.
 */
public final class SecureStrings {

    private SecureStrings() {
    }

    public static String get(String key) {
        return key == null ? "" : key;
    }

    public static String decryptString(String text) {
        return text == null ? "" : text;
    }
}
