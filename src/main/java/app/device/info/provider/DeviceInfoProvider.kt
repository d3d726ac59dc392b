package app.device.info.provider

import app.binding.generated.AppInitializer

/** The device's identity as the app's configuration gives it ([AppInitializer.deviceId]). */
object DeviceInfoProvider {
    fun get(): DeviceInfoProvider = this

    val deviceId: String get() = AppInitializer.deviceId
}
