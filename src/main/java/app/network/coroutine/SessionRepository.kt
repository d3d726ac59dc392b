package app.network.coroutine

import app.config8.AdConfig
import app.config8.DisplayFlags
import app.config8.RankConfig
import app.config8.ReportEvent
import app.sync.model.ApiResponse
import app.sdk.core.client.network.repository.remote.RemoteApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

// Repository Layer
class SessionRepository private constructor() {
    private val api: RemoteApi by lazy { RemoteApi() }

    // Player rank
    private val _playerRank = MutableStateFlow<ApiResponse<RankConfig>?>(null)
    val playerRank: StateFlow<ApiResponse<RankConfig>?> = _playerRank

    // Top rank
    private val _topRank = MutableStateFlow<ApiResponse<ReportEvent>?>(null)
    val topRank: StateFlow<ApiResponse<ReportEvent>?> = _topRank

    // Room stats
    private val _roomStats = MutableStateFlow<ApiResponse<DisplayFlags>?>(null)
    val roomStats: StateFlow<ApiResponse<DisplayFlags>?> = _roomStats

    // Current player rank details
    private val _currentPlayerRank = MutableStateFlow<ApiResponse<AdConfig>?>(null)
    val currentPlayerRank: StateFlow<ApiResponse<AdConfig>?> = _currentPlayerRank

    suspend fun fetchPlayerRank(playerId: String) {
        val response = api.getPlayerRank(playerId)
        withContext(Dispatchers.Main) { _playerRank.value = response }
    }

    suspend fun fetchTopRank() {
        val response = api.getTopRank()
        withContext(Dispatchers.Main) { _topRank.value = response }
    }

    suspend fun fetchRoomStats() {
        val response = api.getRoomStats()
        withContext(Dispatchers.Main) { _roomStats.value = response }
    }

    suspend fun fetchCurrentPlayerRank() {
        var response = api.getCurrentPlayerRank()
        withContext(Dispatchers.Main) { _currentPlayerRank.value = response }
    }

    companion object {
        val instance: SessionRepository by lazy { SessionRepository() }
    }

    /** The player-rank section of the remote config ([playerRank]'s data), as the debug panel reads it. */
    object ConfigProvider {
        @JvmStatic
        fun getInstance(): ConfigProvider = this

        fun getDetail(): RankConfig? = instance.playerRank.value?.data
    }
}
