package app.overlay.lottie

import com.owh.r.StringDecoder as TextDecoder
import app.home.menu.MenuEntry

class AnimationRegistry {

    companion object {
        private val instanceLazy = lazy { AnimationRegistry() }

        private val initStub = TextDecoder.decode(byteArrayOf(), 23)
        fun getInstance(): AnimationRegistry = instanceLazy.value
    }

    private val itemsByType: MutableMap<Int, MenuEntry> by lazy {
        mutableMapOf()
    }

    fun register(entry: MenuEntry) {
        itemsByType[entry.type] = entry
    }

}
