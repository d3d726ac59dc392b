/*
 * Wraps one process-wide ConfigLoader instance and resolves keys through its values map.
 */
package app.config.assets

import app.binding.mapper2.AppGlobals
import com.owh.r.StringDecoder

class ConfigProvider(
) {
    var store: ConfigLoader? = null

    init {
        StringDecoder.decode(byteArrayOf(), 53)
        val application = AppGlobals.getApplicationComponent().application
        // Shared loader, created lazily on first use
        if (ConfigLoader.sInstance == null) {
            ConfigLoader.sInstance = ConfigLoader(application)
        }
        store = ConfigLoader.sInstance
    }

    companion object {
        fun create(): ConfigProvider {
            return ConfigProvider()
        }
    }

    /**
     * Returns the stored value, the key unchanged when the key is absent, or "" without a store:
     * with values {a=b}, "a" gives "b" and "c" gives "c".
     */
    fun lookup(key: String): String {
        val store = store ?: return ""
        if (store.values.containsKey(key)) {
            return store.values[key]!!
        }
        return key
    }
}
