package app.cache.sync

import app.sdk.SdkState
import app.util.text.crypto.StringCipher

fun Any.SyncData(
    someString1: String = StringCipher.decode(byteArrayOf(), 217),
    someString2: String
) {
    SdkState.instance!!.cacheSettings().storeString(
        someString1,
        someString2
    )
}
