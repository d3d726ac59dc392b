package app.sdk

import app.cache.sync.KeyValueStore
import app.logging.Logger

/** The SDK's running state: its configuration once the SDK has started (null before). */
object SdkState {

    @JvmStatic
    var configReader: SdkConfig? = null

    /** The state, as the SDK's jobs reach it. */
    @JvmStatic
    val instance: SdkState?
        get() = this

    /** The SDK's cache of values waiting for its next sync. */
    fun cacheSettings(): KeyValueStore = KeyValueStore
}

/** What the SDK was started with: the logger its background jobs write to. */
class SdkConfig(val logger: Logger? = Logger)
