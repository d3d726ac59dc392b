/*
 * Fetches a time offset from the risk config on the IO dispatcher, records it with the config in
 * TimestampStore, logs both, then hands it to the listener.
 */
package app.cache.loader

import app.cache.loader.worker.TimestampStore
import app.sdk.network.model.RiskConfig
import app.logging.Logger
import app.ui.clock.sync.callback.TimeListener
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimestampSyncJob(
    private val cache: RiskConfig,
    private val listener: TimeListener
) {
    suspend fun run() {
        // Only the fetch runs on IO; the rest resumes on the caller's context.
        val ts = withContext(Dispatchers.IO) {
            cache.fetchTimeOffset()
        }

        // Set before onTime, so the store already holds both values when the callback runs.
        TimestampStore.timestamp = ts
        TimestampStore.appConfig = cache

        Logger.getOrCreateLogger(StringCipher.decode(byteArrayOf(), 53))
            .logDebug(StringCipher.decode(byteArrayOf(), 231) + cache + StringDecoder.decode(byteArrayOf(), 125) + ts)

        listener.onTime(ts)
    }
}
