/*
 * Writes long values into MMKV's default instance, with each put method using one fixed key
 * decoded by StringDecoder. A single lazily created store is shared through getInstance().
 */
package app.storage.mmkv

import com.owh.r.StringDecoder as TextCodec
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV

/**
 * Stores long values in the default MMKV instance.
 */
class MmkvLongStore private constructor() {

    /**
     * This is read once, when the store is constructed. MMKV must already be initialized at that
     * point.
     */
    @JvmField val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLongFirst(value: Long) {
        // Each put overwrites any earlier value stored under the same key.
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 188), value)
    }

    fun putLongSecond(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 18), value)
    }

    fun putLongThird(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 9), value)
    }

    fun putLongFourth(value: Long) {
        mmkv.encode(TextCodec.decode(byteArrayOf(), 80), value)
    }

    companion object {
        /**
         * A lazy delegate is synchronized by default, so concurrent first calls still create only
         * one store.
         */
        @get:JvmName("instanceValue")
        val instance by lazy { MmkvLongStore() }

        // Callers ask for the store as getInstance().
        @JvmStatic
        fun getInstance(): MmkvLongStore = instance
    }
}
