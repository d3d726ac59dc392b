/*
 * Writes a string pair into the SDK's cache settings.
 */
package app.cache.sync

import app.sdk.SdkState
import com.owh.r.StringDecoder as StringCipher

fun Any.SyncData(
    someString1: String = StringCipher.decode(byteArrayOf(), 217),
    someString2: String
) {
    // Throws if SdkState.instance is null.
    SdkState.instance!!.cacheSettings().storeString(
        someString1,
        someString2
    )
}
