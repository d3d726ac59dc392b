/*
 * Holds one shared registry, built lazily on first read of instance, that maps each menu entry's
 * type to its entry.
 */
package app.overlay.lottie

import com.owh.r.StringDecoder as TextDecoder
import app.home.menu.MenuEntry

class AnimationRegistry {

    companion object {
        private val instanceLazy = lazy { AnimationRegistry() }

        private val initStub = TextDecoder.decode(byteArrayOf(), 23)
        val instance: AnimationRegistry get() = instanceLazy.value
    }

    val itemsByType: Lazy<MutableMap<Int, MenuEntry>> = lazy {
        mutableMapOf()
    }

    fun register(entry: MenuEntry) {
        // A later entry with the same type replaces the earlier one.
        itemsByType.value[entry.type] = entry
    }

}
