package app.settings.config

import androidx.lifecycle.LiveData
import app.network.coroutine.FlowLiveData
import app.network.coroutine.SessionRepository
import app.sync.model.ApiResponse
import kotlinx.coroutines.flow.filterNotNull

/**
 * The account's remote config as the settings screens watch it: [changes] gives each config answer the session
 * repository receives ([SessionRepository.currentPlayerRank]) while it has observers.
 */
class ConfigRepository private constructor() {

    val changes: LiveData<ApiResponse<*>?> =
        FlowLiveData<ApiResponse<*>?>(SessionRepository.instance.currentPlayerRank.filterNotNull())

    companion object {
        private val shared by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = shared
    }
}
