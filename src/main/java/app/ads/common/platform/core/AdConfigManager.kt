package app.ads.common.platform.core

import app.ads.common.platform.core.data.model.AdSlot
import app.ads.loader.EventHub
import app.session.state.DescriptorList

/**
 * The ad settings the loaders read. They are the ones kept by [EventHub]: the list of ad slots,
 * whether ads are on, and the ids, types and names of the slots that may be loaded ahead.
 */
object AdConfigManager {

    @JvmStatic
    fun settings(): AdSettings = AdSettings(EventHub.getInstance())

    class AdSettings(private val hub: EventHub) {
        val adEnabled: Boolean get() = hub.ready
        val enabledIds: List<String> get() = hub.keys
        val enabledTypes: List<String> get() = hub.pendingTags
        val enabledNames: List<String> get() = hub.names

        // The loaded list of ad slots, or null before it has been loaded.
        fun config(): SlotConfig? = hub.getCurrentItem()?.let { SlotConfig(it) }
    }

    class SlotConfig(private val slots: DescriptorList) {
        // The slot whose name (side 0), type (side 1) or value (side 2) is [key].
        fun findAdData(key: String, side: Int): AdSlot? = slots.find(key, side)?.let { AdSlot(it) }

        fun supportsType(type: String): Boolean = slots.isSupportedType(type)
    }
}
