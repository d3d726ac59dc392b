/*
 * Returns the scan config, using the copy stored in PrefsStore while it is fresh and otherwise
 * fetching it with a signed request on the IO dispatcher. A successful fetch is stored back in a
 * new CachedValue, whose timestamp restarts the freshness window. Any config that results is
 * posted to StatsRepository's live data and merged into its cached stats.
 */
package app.sdk.network

import model.CachedValue
import app.sdk.error.PrefsStore
import app.sdk.network.model.RequestSigner
import app.sdk.network.model.ScanConfig
import app.sdk.core.sync.scheduleSync
import com.owh.r.StringDecoder as TextDecoder
import com.google.gson.Gson
import com.owh.r.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uses the cached config while it is still fresh; otherwise fetches it from the server
// and falls back to the stale cached copy when the request fails.
suspend fun CoroutineScope.loadCache(): ScanConfig? {
    val cachedData = Gson().fromJson(
            PrefsStore.getString(TextDecoder.decode(byteArrayOf(), 139)),
            CachedValue::class.java)
    var resultData: ScanConfig? = null
    // Age is an absolute difference, so a timestamp in the future also counts as fresh. The window
    // is queryInvTimeMillis times 1000 ms, so 300 gives 300000 ms.
    if (null != cachedData
            && Math.abs(System.currentTimeMillis() - cachedData.timestamp) < cachedData.payload.queryInvTimeMillis * 1000) {
        scheduleSync(message = TextDecoder.decode(byteArrayOf(), 22))
        resultData = cachedData.payload
    } else {
        val result = withContext(Dispatchers.IO) {
            var value: ScanConfig? = null
            try {
                val body = RequestSigner.sign(RequestSigner.buildCommonParams())
                val response = ApiClient.service.fetchConfig(body)
                if (response.code == StringDecoder.decode(byteArrayOf(), 1)) {
                    // A null data field throws here and is caught below, which leaves value null
                    // so the stored copy is used instead.
                    value = response.data!!
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            value
        }
        if (null != result) {
            PrefsStore.putJson(StringDecoder.decode(byteArrayOf(), 155), CachedValue(payload = result))
            resultData = result
        } else {
            resultData = cachedData?.payload
        }
    }
    // When neither the fetch nor the cache gives a config, null is returned and nothing is posted.
    if (null != resultData) {
        StatsRepository.publicServerConfigLiveData.postValue(resultData)
        val stats = StatsRepository
        stats.postStats(stats.mergeStats(resultData, stats.loadCachedStats()))
    }
    return resultData
}
