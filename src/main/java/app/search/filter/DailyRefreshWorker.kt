/*
 * Decides whether a cached city result can still be used today. If no entry is cached, or the
 * entry was cached before the current local day, the owner fetches the state again. Otherwise the
 * cached result is sent to the owner's item lists and map live data.
 */
package app.search.filter

import app.ipinfo.CityResult
import app.logging.Logger
import app.network.ConfigLoader
import app.timer.model.TimedEntry
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import java.util.TimeZone

class DailyRefreshWorker(private val owner: StateViewModel) {
    suspend fun run() {
        val store = owner.configLoader
        val cached: TimedEntry? = store.loadConfig()
        Logger.v(ConfigLoader.TAG, StringDecoder.decode(byteArrayOf(), 69) + cached)
        Logger.v(ConfigLoader.TAG, StringDecoder.decode(byteArrayOf(), 69) + cached?.timeMillis)
        // With no cached entry there is nothing to reuse, so a state fetch starts and the method
        // returns early.
        if (cached == null) {
            Logger.v(owner.tag, StringCipher.decode(byteArrayOf(), 147))
            owner.collectState()
            return
        }
        val cachedMillis = cached.timeMillis
        val now = System.currentTimeMillis()
        // Start of the local day following the moment the entry was cached
        val offset = TimeZone.getDefault().rawOffset.toLong()
        val elapsed = cachedMillis + offset
        // This is the milliseconds since local midnight at caching time. For example, with offset
        // 0 and cachedMillis 90,000,000 this gives 3,600,000, so nextTomorrow becomes 172,800,000.
        val midnight = elapsed % 86_400_000L
        val nextTomorrow = cachedMillis + 86_400_000L - midnight
        Logger.d(StringDecoder.decode(byteArrayOf(), 248), StringCipher.decode(byteArrayOf(), 210) + nextTomorrow)
        if (now < nextTomorrow) {
            // This branch requires the cached key to be a CityResult, because the cast throws if
            // it is anything else.
            val payload = cached.key as CityResult
            Logger.v(owner.tag, StringDecoder.decode(byteArrayOf(), 231))
            owner.dispatchItems(payload)
            owner.mapLiveData.postValue(payload.countries)
        } else {
            // An entry cached on an earlier local day counts as stale, so the state is fetched
            // again.
            Logger.v(owner.tag, StringCipher.decode(byteArrayOf(), 147))
            owner.collectState()
        }
    }
}
