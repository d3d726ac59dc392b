/*
 * Provides one app-wide text scale factor as LiveData. It reads the saved level from the shared
 * MMKV store once, on first access, and maps levels 1, 2 and 3 to factors 1.0, 1.2 and 1.3.
 */
package app.ui.textscale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.storage2.SettingsStore
import com.owh.r.StringDecoder

class TextScaleViewModel private constructor() {
    private val scaleLevel = MutableLiveData<Int>()

    /**
     * Because this is lazy, the mapped LiveData is built on the first request and every caller
     * observes that same instance.
     */
    private val scaledLiveData = lazy {
        Transformations.map(scaleLevel) {
            when (it) {
                SCALE_NORMAL -> SCALE_NORMAL_VALUE
                SCALE_LARGE -> SCALE_LARGE_VALUE
                SCALE_EXTRA_LARGE -> SCALE_EXTRA_LARGE_VALUE
                else -> SCALE_LARGE_VALUE
            }
        }
    }

    fun getScaledLiveData(): LiveData<Float> {
        return scaledLiveData.value
    }

    /**
     * This block must stay below the scaleLevel declaration, since initializers run in source
     * order.
     */
    init {
        // With nothing stored, decodeInt returns 0, which becomes level 2 and a scale of 1.2.
        val level = SettingsStore.instance.store.decodeInt(KEY_SCALE_LEVEL, 0)
        // Unknown or unset levels fall back to the large scale
        scaleLevel.value =
            if (level == SCALE_NORMAL || level == SCALE_LARGE || level == SCALE_EXTRA_LARGE)
                level else SCALE_LARGE
    }

    companion object {
        private const val SCALE_NORMAL_VALUE = 1F
        private const val SCALE_LARGE_VALUE = 1.2F
        private const val SCALE_EXTRA_LARGE_VALUE = 1.3F
        private const val SCALE_NORMAL = 1
        private const val SCALE_LARGE = 2
        private const val SCALE_EXTRA_LARGE = 3
        private val KEY_SCALE_LEVEL = StringDecoder.decode(byteArrayOf(), 43)

        val instance by lazy { TextScaleViewModel() }
    }
}
