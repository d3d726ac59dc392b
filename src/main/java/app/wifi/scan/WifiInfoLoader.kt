/*
 * Reads the current Wi-Fi state and packs it into one LoadedItem. Only state code 6 queries the
 * connection info for link details; every other code just sets a decoded label as the ssid and a
 * matching ConnectionState. Fields a branch does not set stay null, and level stays 0.
 */
package app.wifi.scan

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import app.countdown.MacAddressReader
import app.data.loader.ConnectionState
import app.data.loader.LoadedItem
import com.owh.r.StringDecoder as TextDecoder
import app.devicecheck.common.util.NetworkStateProvider
import app.devicecheck.common.util.WifiServiceHolder
import com.owh.r.StringDecoder

/**
 * Loads current WiFi connection info.
 */
class WifiInfoLoader {
    fun load(): LoadedItem {
        var state: ConnectionState? = null
        var ssid: String? = null
        var level = 0
        var ipAddress: String? = null
        var linkSpeed: String? = null
        var macAddress: String? = null

        try {
            // Any exception from here on is swallowed by the outer catch, so load still returns an
            // item holding whatever was set before the failure.
            when (NetworkStateProvider.getWifiState()) {
                6 -> {
                    var conn: WifiInfo? = null
                    try {
                        val activeNet = WifiServiceHolder.getWifiManager()
                        conn = activeNet.connectionInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A failed lookup leaves conn null, so every link field stays null and level
                    // stays 0, yet the state below is still CONNECTED.
                    if (conn != null) {
                        var rawSsid = conn.ssid ?: ""
                        // Strips one pair of surrounding quotes, so "Home" becomes Home; an
                        // unquoted SSID is kept as is.
                        if (rawSsid.startsWith('"') && rawSsid.endsWith('"')) {
                            rawSsid = rawSsid.substring(1, rawSsid.length - 1)
                        }
                        ssid = rawSsid
                        if (ssid == StringDecoder.decode(byteArrayOf(), 209)) {
                            ssid = TextDecoder.decode(byteArrayOf(), 22)
                        }
                        // Buckets the RSSI into one of five levels, 0 to 4.
                        level = WifiManager.calculateSignalLevel(conn.rssi, 5)
                        val ipInt = conn.ipAddress
                        ipAddress = "${ipInt and 255}.${(ipInt shr 8) and 255}.${(ipInt shr 16) and 255}.${(ipInt shr 24) and 255}"
                        linkSpeed = "${conn.linkSpeed}${StringDecoder.decode(byteArrayOf(), 133)}"
                        // Uses the MAC from the connection info only when MacAddressReader returns
                        // null.
                        macAddress = MacAddressReader.getMacAddress() ?: conn.macAddress
                    }
                    state = ConnectionState.CONNECTED
                }
                1 -> {
                    ssid = TextDecoder.decode(byteArrayOf(), 159)
                    state = ConnectionState.CONNECTING
                }
                2 -> {
                    ssid = StringDecoder.decode(byteArrayOf(), 79)
                    state = ConnectionState.DISABLED
                }
                3 -> {
                    ssid = TextDecoder.decode(byteArrayOf(), 186)
                    state = ConnectionState.NOT_CONNECTED
                }
                4 -> {
                    ssid = TextDecoder.decode(byteArrayOf(), 196)
                    state = ConnectionState.SCANNING
                }
                5 -> {
                    ssid = StringDecoder.decode(byteArrayOf(), 247)
                    state = ConnectionState.UNAVAILABLE
                }
                else -> {
                    ssid = TextDecoder.decode(byteArrayOf(), 208)
                    state = ConnectionState.UNKNOWN
                }
            }
        } catch (e: Exception) { }

        return LoadedItem(state, ssid, ipAddress, linkSpeed, macAddress, level)
    }
}
