package app.device.config

import app.device.config.model.DeviceRemoteConfig

/**
 * Keeps the remote config last received ([update]); [current] is null until one arrives.
 */
object ConfigRepository {

    @Volatile
    private var config: DeviceRemoteConfig? = null

    @JvmStatic
    fun current(): DeviceRemoteConfig? = config

    @JvmStatic
    fun update(config: DeviceRemoteConfig?) {
        this.config = config
    }
}
