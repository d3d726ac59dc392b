package app.framework.ads.core.manager

import app.ads.loader.EventHub
import app.session.state.Descriptor

/**
 * Looks up the ad descriptors of the current list held by [EventHub].
 */
class AdCache private constructor() {

    /** @return the descriptor named [name], or null when the list is not loaded or has none */
    fun findByName(name: String): Descriptor? = EventHub.getInstance().findItem(name)

    companion object {
        @JvmStatic
        val instance: AdCache by lazy { AdCache() }
    }
}
