/*
 * Writes one Long under a fixed key into the default MMKV store, through a lazily created shared
 * instance.
 */
package app.storage.prefs

import com.owh.r.StringDecoder as EncodedStrings
import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        kv.encode(EncodedStrings.decode(byteArrayOf(), 27), value)
    }

    companion object {
        val instance by lazy {
            MmkvStore()
        }
    }
}
