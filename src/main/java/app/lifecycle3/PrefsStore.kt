/*
 * Stores and reads a Long timestamp in the default MMKV store, under keys decoded at runtime.
 */
package app.lifecycle3

import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV

class PrefsStore private constructor() {
    /**
     * The !! throws at construction if defaultMMKV returns null.
     */
    private val store = MMKV.defaultMMKV()!!
    fun setTimestamp(timestamp: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 145), timestamp)
    }

    /**
     * Returns 0 when nothing is stored under the key.
     */
    fun getTimestamp() = store.decodeLong(StringDecoder.decode(byteArrayOf(), 120), 0)

    companion object {
        val instance = lazy { PrefsStore() }
    }
}
