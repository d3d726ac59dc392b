package app.device.coroutine

import app.binding.generated.AppInitializer
import app.device.config.ConfigRepository

/**
 * Whether the SDK has started and is ready, and the remote config's status code, opened from the status row of
 * [InfoListFragment].
 */
class ConnectionStatusDialog : InfoTextDialog() {

    override fun text(): CharSequence =
        "${AppInitializer.isEnabled()}\n${AppInitializer.isReady()}\n${ConfigRepository.current()?.adConfig()?.statusCode() ?: -1}"
}
