/*
 * Supplies Wi-Fi data as an ItemSource. scanWifi reads the system's scan results on the IO
 * dispatcher and turns them into SettingsEntry rows, strongest first, one per non-empty SSID.
 * loadScanState passes default connection arguments to loadScanStateWork, also on IO. Both first
 * touch WifiInfoHolder.instance and log.
 */
package app.wifi.scan

import android.net.wifi.ScanResult
import app.core.feature.data.source.ItemSource
import app.countdown.LogUtils
import app.data.loader.ConnectionState
import app.data.loader.LoadedItem
import app.data.loader.SettingsEntry
import app.devicecheck.common.util.WifiServiceHolder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiScanRepository : ItemSource {

    override suspend fun scanWifi(): List<SettingsEntry>? {
        // make sure the shared instance is initialized
        WifiInfoHolder.instance
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 72), StringCipher.decode(byteArrayOf(), 89))
        val scanResults = withContext(Dispatchers.IO) {
            try {
                WifiServiceHolder.wifiManager().scanResults
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        if (scanResults == null) {
            return null
        }
        val deviceList = mutableListOf<SettingsEntry>()
        val ssidSet = mutableSetOf<String>()
        // Sorting before filtering keeps the strongest copy of each SSID. For example, A at -40, A
        // at -60 and B at -50 sort to A -40, B -50, A -60, leaving A -40 and B -50. Null or empty
        // SSIDs are dropped.
        val filteredScanResults = scanResults
            .sortedWith(ScanLevelComparator())
            .filter { scanResult ->
                val isNonEmptyName = scanResult.SSID?.isNotEmpty() == true
                val isUnseenName = !ssidSet.contains(scanResult.SSID)
                ssidSet.add(scanResult.SSID)
                isNonEmptyName && isUnseenName
            }
        // Every row starts neither connecting nor connected.
        filteredScanResults.forEach { device ->
            deviceList += SettingsEntry(
                ssid = device.SSID, bssid = device.BSSID, level = device.level,
                connecting = false, connected = false, capabilities = device.capabilities
            )
        }
        return deviceList
    }

    override suspend fun loadScanState(): LoadedItem {
        // make sure the shared instance is initialized
        WifiInfoHolder.instance
        LogUtils.logInfo(StringCipher.decode(byteArrayOf(), 240), StringDecoder.decode(byteArrayOf(), 35))
        return withContext(Dispatchers.IO) {
            loadScanStateWork("", 0, "", "", "", ConnectionState.IDLE)
        }
    }

}

class ScanLevelComparator<T>: Comparator<T> {
    override fun compare(p1: T, p2: T): Int {
        // Swapping the arguments orders higher levels first. The elements must be ScanResult
        // instances.
        return compareValues((p2 as ScanResult).level, (p1 as ScanResult).level)
    }
}
