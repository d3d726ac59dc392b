package app.wifi.scan

import app.data.loader.ConnectionState
import app.data.loader.LoadedItem

/**
 * The WiFi connection now, read by [WifiInfoLoader]; where it gives no state, the item made of the given values.
 */
fun loadScanStateWork(
    ssid: String,
    level: Int,
    ipAddress: String,
    linkSpeed: String,
    macAddress: String,
    state: ConnectionState
): LoadedItem {
    val loaded = WifiInfoLoader().load()
    return if (loaded.state != null) loaded else LoadedItem(state, ssid, ipAddress, linkSpeed, macAddress, level)
}
