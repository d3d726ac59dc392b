package app.storage

import com.tencent.mmkv.MMKV

/**
 * The animation dialog's counter in the key-value store: how many times it has navigated on.
 */
class MmkvSettings private constructor() {

    private val store: MMKV get() = MMKV.defaultMMKV()

    fun getStoredValue(): Int = store.decodeInt(KEY_NAVIGATE_COUNT, 0)

    fun saveNavigateCount(count: Int) {
        store.encode(KEY_NAVIGATE_COUNT, count)
    }

    companion object {
        private const val KEY_NAVIGATE_COUNT = "anim_dialog_navigate_count"

        private val holder by lazy { MmkvSettings() }

        @JvmStatic
        fun getInstance(): MmkvSettings = holder
    }
}
