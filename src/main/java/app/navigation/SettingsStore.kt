package app.navigation

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.media.model2.Resource
import app.navigation.model.AdEventListener
import app.navigation.model.SdkConfig
import com.owh.r.StringDecoder

/**
 * Singleton store for the current [SdkConfig] resource, settings flags
 * and listeners registered per key.
 */
internal class SettingsStore {

    /**
     * Live data holding the current [SdkConfig] resource.
     */
    val resultLiveData = MutableLiveData<Resource<SdkConfig>>()

    var isEnabled = true

    var isActive = true

    var timeoutMillis: Long = 180_000L

    var isAutoRefresh = true

    var initialPage: Int = 1

    var maxRetries: Int = 3

    var maxPages: Int = 3

    val listeners: MutableMap<String, MutableList<AdEventListener>> = ArrayMap()

    var baseUrl: String = ""

    /**
     * Companion object holding the lazily created singleton.
     */
    companion object {
        /**
         * The singleton instance of [SettingsStore].
         */
        private val instanceLazy = lazy { SettingsStore() }

        @JvmStatic
        val instance: SettingsStore by instanceLazy

        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }

    val currentItem get() = resultLiveData.value?.data

    init {
        FontScaleManager.instance.fontScaleLiveData
    }

    fun addListener(
        key: String,
        listener: AdEventListener,
    ) = apply {
        listeners.getOrPut(key) { mutableListOf() }.add(listener)
    }
}
