package app.data.loader

/** The current WiFi connection: its state, network name, address, link speed, MAC address and signal level (0-4). */
data class LoadedItem(
    val state: ConnectionState?,
    val ssid: String?,
    val ipAddress: String?,
    val linkSpeed: String?,
    val macAddress: String?,
    val level: Int
)
