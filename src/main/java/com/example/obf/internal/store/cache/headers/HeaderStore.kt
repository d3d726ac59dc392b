package com.example.obf.internal.store.cache.headers

import androidx.collection.ArrayMap

class HeaderStore private constructor() {

    companion object {
        val lazyInstance = lazy {
            HeaderStore()
        }

        init {
            // Decodes a hidden string when the class loads; the result is unused.
            ooooOO0o.ooOoOo0.oOOOOo0o.ooOo0o0O.ooOo0o0O.ooOo0o0O.ooOo0o0O(byteArrayOf(), 172)
        }
    }

    val headers: MutableMap<String, String> = ArrayMap()
}
