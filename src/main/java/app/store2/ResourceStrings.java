/*
 * Loads a string resource by id and returns it decrypted with the given key, or an empty string on
 * any failure.
 */
package app.store2;

import app.crypto.asset.AesDecryptor;

public final class ResourceStrings {

    public static final String getResourceText(int i, String str) {
        String str2 = "";
        try {
            String obj = AppContextHolder.INSTANCE.getContext().getText(i).toString();
            AesDecryptor aesDecryptor = AesDecryptor.INSTANCE;
            // str is passed as both of decrypt's extra arguments.
            return aesDecryptor.decrypt(obj, str, str);
        } catch (Exception e) {
            e.printStackTrace();
            return str2;
        }
    }

}
