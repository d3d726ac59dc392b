package com.example.obf.internal.store.cache.headers

import androidx.collection.ArrayMap
import com.owh.r.StringDecoder

class HeaderStore private constructor() {

    companion object {
        val lazyInstance = lazy {
            HeaderStore()
        }

        init {
            // Decodes a hidden string when the class loads; the result is unused.
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }

    val headers: MutableMap<String, String> = ArrayMap()
}
