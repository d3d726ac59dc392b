package app.data.loader

/** One WiFi network found by a scan. */
data class SettingsEntry(
    val ssid: String,
    val bssid: String?,
    val level: Int,
    val connecting: Boolean,
    val connected: Boolean,
    val capabilities: String?
)
