package app.ads.common.platform.core.data.model

import app.session.state.Descriptor

/**
 * An ad slot as the ad SDK sees it: the SDK knows a slot by its name ([id]), and loads ads of its [type].
 */
class AdSlot(@JvmField val descriptor: Descriptor) {
    val id: String get() = descriptor.name
    val name: String get() = descriptor.name
    val type: String get() = descriptor.type

    override fun toString(): String = descriptor.toString()
}
