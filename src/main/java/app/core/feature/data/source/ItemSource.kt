package app.core.feature.data.source

import app.data.loader.LoadedItem
import app.data.loader.SettingsEntry

/** Where the WiFi screens get the networks around and the current connection. */
interface ItemSource {
    suspend fun scanWifi(): List<SettingsEntry>?

    suspend fun loadScanState(): LoadedItem
}
