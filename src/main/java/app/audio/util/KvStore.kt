package app.audio.util

import com.tencent.mmkv.MMKV

class KvStore {

    companion object {

        private val kvStore: MMKV by lazy {
            MMKV.oO00OoOo()
        }

        @JvmStatic
        fun putString(key: String, value: String) {
            kvStore.o0OO0Ooo(key, value)
        }

        @JvmStatic
        fun getString(key: String): String? {
            return kvStore.o00OoOOO(key)
        }

    }

}
