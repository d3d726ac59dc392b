/*
 * Saves and reads a token string through PrefsStore, with each call decoding its key before the
 * lookup; getToken returns whatever PrefsStore.getString yields, with no check for empty values.
 */
package app.session

import app.cache.data.PrefsStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

object TokenStore {
    init {
        // Key strings are decoded when the object is first loaded.
        TextDecoder.decode(byteArrayOf(), 230)
        StringDecoder.decode(byteArrayOf(), 110)
        TextDecoder.decode(byteArrayOf(), 120)
        TextDecoder.decode(byteArrayOf(), 214)
        TextDecoder.decode(byteArrayOf(), 203)
    }

    fun saveToken(token: String) {
        PrefsStore.putString(TextDecoder.decode(byteArrayOf(), 164), token)
    }

    fun getToken(): String {
        return PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 168))
    }
}
