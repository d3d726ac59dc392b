package app.sdk.core.client.network.repository.remote

import app.binding.generated.AppInitializer
import app.config8.AdConfig
import app.config8.DisplayFlags
import app.config8.RankConfig
import app.config8.ReportEvent
import app.sync.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote source of the session data (ranks and room statistics). Each call is a GET on the
 * app's server; a failed call answers with code -1 and the error message.
 */
class RemoteApi {

    private val gson: Gson by lazy { Gson() }

    suspend fun getPlayerRank(playerId: String): ApiResponse<RankConfig> =
        get(PATH_PLAYER_RANK + URLEncoder.encode(playerId, "UTF-8"), object : TypeToken<ApiResponse<RankConfig>>() {}.type)

    suspend fun getTopRank(): ApiResponse<ReportEvent> =
        get(PATH_TOP_RANK, object : TypeToken<ApiResponse<ReportEvent>>() {}.type)

    suspend fun getRoomStats(): ApiResponse<DisplayFlags> =
        get(PATH_ROOM_STATS, object : TypeToken<ApiResponse<DisplayFlags>>() {}.type)

    suspend fun getCurrentPlayerRank(): ApiResponse<AdConfig> =
        get(PATH_CURRENT_PLAYER_RANK, object : TypeToken<ApiResponse<AdConfig>>() {}.type)

    private suspend fun <T> get(path: String, type: Type): ApiResponse<T> = withContext(Dispatchers.IO) {
        var connection: HttpURLConnection? = null
        try {
            // The server address is the configured secret, as for the other repositories.
            val url = URL(AppInitializer.getUnionId() + path)
            connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                return@withContext ApiResponse<T>(-1, "HTTP $code")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            gson.fromJson<ApiResponse<T>>(body, type) ?: ApiResponse<T>(-1, "empty response")
        } catch (e: Exception) {
            ApiResponse<T>(-1, e.message.toString())
        } finally {
            connection?.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
        const val PATH_PLAYER_RANK = "/rank/player?playerId="
        const val PATH_TOP_RANK = "/rank/top"
        const val PATH_ROOM_STATS = "/room/stats"
        const val PATH_CURRENT_PLAYER_RANK = "/rank/current"
    }
}
