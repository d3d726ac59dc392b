/*
 * Static string put and get on the default MMKV instance; that instance is created lazily on first
 * use, so MMKV must be initialized by then.
 */
package app.audio.util

import com.tencent.mmkv.MMKV

class KvStore {

    companion object {

        private val kvStore: MMKV by lazy {
            MMKV.defaultMMKV()
        }

        @JvmStatic
        fun putString(key: String, value: String) {
            kvStore.encode(key, value)
        }

        @JvmStatic
        fun getString(key: String): String? {
            // Returns null for keys with no stored string.
            return kvStore.decodeString(key)
        }

    }

}
