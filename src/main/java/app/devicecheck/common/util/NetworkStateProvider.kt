package app.devicecheck.common.util

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

/**
 * The WiFi state as the WiFi loader reads it: 1 connecting, 2 disabled, 3 not connected, 4 scanning,
 * 5 unavailable, 6 connected.
 */
object NetworkStateProvider {

    @JvmStatic
    fun getWifiState(): Int {
        val manager = WifiServiceHolder.getWifiManager()
        return when (manager.wifiState) {
            WifiManager.WIFI_STATE_DISABLED, WifiManager.WIFI_STATE_DISABLING -> 2
            WifiManager.WIFI_STATE_ENABLING -> 1
            WifiManager.WIFI_STATE_ENABLED -> {
                val info = manager.connectionInfo
                when (info?.supplicantState) {
                    SupplicantState.COMPLETED -> 6
                    SupplicantState.SCANNING -> 4
                    SupplicantState.ASSOCIATING, SupplicantState.ASSOCIATED, SupplicantState.AUTHENTICATING,
                    SupplicantState.FOUR_WAY_HANDSHAKE, SupplicantState.GROUP_HANDSHAKE -> 1
                    else -> 3
                }
            }
            else -> 5
        }
    }
}
