package app.network.coroutine

import app.config8.AdConfig
import app.config8.DisplayFlags
import app.config8.RankConfig
import app.config8.ReportEvent
import app.media.model2.Resource
import app.sync.model.ApiResponse
import app.sdk.core.client.network.repository.remote.RemoteApi
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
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

    /** The remote config ([currentPlayerRank]'s data), as the settings menu reads it. */
    val config: AdConfig? get() = currentPlayerRank.value?.data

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

    /**
     * Fetches the account's config ([currentPlayerRank]) again; unless [force] is set, a valid one already kept is used.
     * @return whether a valid config is now at hand
     */
    suspend fun refreshAccount(force: Boolean): Boolean {
        val kept = _currentPlayerRank.value
        if (!force && kept != null && !kept.isFailure()) return true
        fetchCurrentPlayerRank()
        return _currentPlayerRank.value?.isFailure() == false
    }

    /** The session's current answer: the last room statistics (profile) fetched, null before the first. */
    fun currentSession(): ApiResponse<DisplayFlags>? = _roomStats.value

    /**
     * Fetches the room statistics (the profile) again. The answer is kept when it is valid or nothing is kept yet;
     * [force] asks for a fresh answer even when a valid one is kept (there is no stored answer to read first).
     * @return whether a valid profile is now at hand
     */
    suspend fun refreshProfile(force: Boolean): Boolean {
        val kept = _roomStats.value
        if (!force && kept != null && !kept.isFailure() && kept.data != null) return true
        val response = api.getRoomStats()
        if (_roomStats.value == null || !response.isFailure()) {
            withContext(Dispatchers.Main) { _roomStats.value = response }
        }
        return _roomStats.value?.isFailure() == false
    }

    /** Fetches the top rank (the items) again and keeps it when valid; @return whether the fetch succeeded. */
    suspend fun reloadItems(): Boolean {
        val response = api.getTopRank()
        if (response.isFailure()) return false
        withContext(Dispatchers.Main) { _topRank.value = response }
        return true
    }

    /** The answers the repository holds now, as the start steps read them (sessionCache.displayFlags). */
    inner class SessionCache {
        val displayFlags: DisplayFlags? get() = _roomStats.value?.data
    }

    val sessionCache = SessionCache()

    /** The top-rank responses as they come, as a LiveData: collects [topRank] while it has active observers. */
    val eventLiveData: LiveData<Any> = FlowLiveData<Any>(topRank.filterNotNull())

    /** The room statistics (profile) answers as they come, as [Resource]s (status 0 when valid, else the code). */
    val stateLiveData: LiveData<Resource<*>?> = FlowLiveData<Resource<*>?>(
        roomStats.filterNotNull().map { Resource(if (it.isFailure()) it.code else 0, it.message, it.data) }
    )

    companion object {
        val instance: SessionRepository by lazy { SessionRepository() }

        // The same instance, as the Kotlin callers name it (the JVM name getInstance is the property's).
        @JvmStatic
        @JvmName("sharedInstance")
        fun getInstance(): SessionRepository = instance
    }

    /** The player-rank section of the remote config ([playerRank]'s data), as the debug panel reads it. */
    object ConfigProvider {
        @JvmStatic
        fun getInstance(): ConfigProvider = this

        fun getDetail(): RankConfig? = instance.playerRank.value?.data
    }
}
