package app.settings.config

import androidx.lifecycle.LiveData
import app.network.coroutine.SessionRepository
import app.sync.model.ApiResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The account's remote config as the settings screens watch it: [changes] gives each config answer the session
 * repository receives ([SessionRepository.currentPlayerRank]) while it has observers.
 */
class ConfigRepository private constructor() {

    val changes: LiveData<ApiResponse<*>?> = object : LiveData<ApiResponse<*>?>() {
        private var job: Job? = null
        override fun onActive() {
            job = MainScope().launch {
                SessionRepository.instance.currentPlayerRank.filterNotNull().collect { value = it }
            }
        }
        override fun onInactive() {
            job?.cancel()
            job = null
        }
    }

    companion object {
        private val shared by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = shared
    }
}
