package app.sdk.error

/**
 * The key material of the SDK's encrypted answers (ResponseDecryptInterceptor): key, cipher transformation and
 * algorithm. They are hidden strings in the app, so empty here and decryption stops at Cipher.getInstance.
 */
object SdkKeys {
    const val keyName: String = ""
    const val keyToken: String = ""
    const val keyFlag: String = ""
}
