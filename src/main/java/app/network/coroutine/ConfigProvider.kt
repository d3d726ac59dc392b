package app.network.coroutine

import androidx.lifecycle.LiveData
import app.sync.model.ApiResponse
import kotlinx.coroutines.flow.filterNotNull

/**
 * The remote config's readiness: [ready] gives each config answer that the session repository receives
 * ([SessionRepository.currentPlayerRank]) while it has observers.
 */
class ConfigProvider private constructor() {
    val ready: LiveData<ApiResponse<*>?> =
        FlowLiveData<ApiResponse<*>?>(SessionRepository.instance.currentPlayerRank.filterNotNull())

    companion object {
        @JvmStatic
        val instance: ConfigProvider by lazy { ConfigProvider() }
    }
}
