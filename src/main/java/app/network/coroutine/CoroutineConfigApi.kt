package app.network.coroutine

import app.cache.data.KvRow
import app.config8.AdConfig
import app.config8.ConfigStateException
import app.config8.KeyValueBundle
import app.config8.RankConfig
import app.sdk.core.config.remote.model.ConfigItem
import app.sync.model.ApiResponse

/**
 * The config server's calls as suspend functions: `get`/`fetch` ask the server, `load`/`save` read and keep the
 * answers locally (implemented by app.sdk.core.config.remote.repository.impl.ApiRepository).
 */
interface CoroutineConfigApi {
    suspend fun getAppConfig(): ApiResponse<KeyValueBundle>
    suspend fun getAppVersions(): ApiResponse<AdConfig>
    suspend fun getDsrCounter(): ApiResponse<RankConfig>
    suspend fun getActiveStatus(): ApiResponse<KeyValueBundle>
    fun getLastSyncTime(): Long
    suspend fun getActiveFlag(): ApiResponse<KeyValueBundle>
    suspend fun getConfigList(): ApiResponse<List<ConfigItem>>
    suspend fun uploadEvents(events: List<ConfigStateException>): ApiResponse<Any>
    suspend fun saveResult(config: ApiResponse<KeyValueBundle>): Boolean
    suspend fun saveAppVersions(versions: ApiResponse<AdConfig>): Boolean
    suspend fun saveDsrCounter(counter: ApiResponse<RankConfig>): Boolean
    suspend fun saveLastResult(result: ApiResponse<KvRow>): Boolean
    suspend fun loadDsrCounter(): ApiResponse<RankConfig>
    suspend fun loadAppVersions(): ApiResponse<AdConfig>
    suspend fun loadAppConfigs(): ApiResponse<KvRow>
    suspend fun fetchRemoteAppConfigs(): ApiResponse<KvRow>
    suspend fun fetchDsrCounter(): ApiResponse<RankConfig>
    suspend fun fetchAppConfigs(): ApiResponse<KvRow>
}
