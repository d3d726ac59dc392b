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

    /** Whether the news lists show ads between their items (the news config's useNewsAd). */
    var useNewsAd = false

    /** How many news items come before the first ad of a list (the news config's newsFirstAd). */
    var newsFirstAd: Int = 1

    /** How many news items stand between two ads of a list (the news config's newsAdInterval). */
    var newsAdInterval: Int = 3

    /** The item type the news lists move to the front, so that the first item shown is of it. */
    var promotedType: Int = 0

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

        @JvmStatic
        fun get(): SettingsStore = instance

        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 98)
        }
    }

    val currentItem get() = resultLiveData.value?.data

    /** The singleton under the other names its callers use. */
    object AdConfigHolder {
        @JvmStatic
        fun get(): SettingsStore = SettingsStore.instance

        @JvmStatic
        fun getInstance(): SettingsStore = SettingsStore.instance

        @JvmStatic
        fun instance(): SettingsStore = SettingsStore.instance

        val instance: SettingsStore
            @JvmName("instanceValue") get() = SettingsStore.instance
    }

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
