package app.device.config.model

/**
 * The limits that hold while the remote config names none (the device info list shows them).
 */
data class ConfigDefaults(
    val secondLimit: Int = 50,
    val thirdLimit: Int = 50,
)
