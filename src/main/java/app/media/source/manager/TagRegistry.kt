package app.media.source.manager

import java.util.concurrent.ConcurrentHashMap

/** The tags known to the app: registered once, then looked up. */
class TagRegistry private constructor() {

    private val tags: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun register(tag: String) {
        tags.add(tag)
    }

    fun contains(tag: String): Boolean = tags.contains(tag)

    companion object {
        private val instance = TagRegistry()

        @JvmStatic
        fun getInstance(): TagRegistry = instance
    }
}
