package app.network.coroutine

import androidx.lifecycle.MutableLiveData
import app.sync.model.ApiResponse

/** The remote config's readiness: [ready] holds the config answer once one has come. */
class ConfigProvider private constructor() {
    val ready = MutableLiveData<ApiResponse<*>?>()

    companion object {
        @JvmStatic
        val instance: ConfigProvider by lazy { ConfigProvider() }
    }
}
