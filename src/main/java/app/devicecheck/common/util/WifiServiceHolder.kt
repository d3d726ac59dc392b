package app.devicecheck.common.util

import android.content.Context
import android.net.wifi.WifiManager
import app.ui.base.ApplicationHolder

/** The system WiFi service, taken from the application context. */
object WifiServiceHolder {

    @JvmStatic
    fun getWifiManager(): WifiManager =
        ApplicationHolder.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @JvmStatic
    fun wifiManager(): WifiManager = getWifiManager()
}
