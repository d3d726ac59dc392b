package app.device.info

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import app.binding.generated.AppInitializer
import com.example.obf.internal.store.cache.headers.HeaderStore
import app.store2.AppContextHolder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

object DeviceInfoCollector {

    /**
     * Device and app info that is computed once on first use.
     * Computed via lazy (thread-safe, initialized at most once).
     */
    val deviceInfoMap: Map<String, String> by lazy {
        val appConfig = AppInitializer.appConfig
        buildMap {
            put(StringCipher.decode(byteArrayOf(), 252), Build.BRAND)
            put(StringCipher.decode(byteArrayOf(), 85), Build.MODEL)
            put(StringCipher.decode(byteArrayOf(), 188), Build.VERSION.SDK_INT.toString())
            put(StringCipher.decode(byteArrayOf(), 58), appConfig.appName)
            put(StringDecoder.decode(byteArrayOf(), 51), appConfig.appVersion)
            put(StringCipher.decode(byteArrayOf(), 209), appConfig.channel)
        }
    }

    /**
     * Assemble the runtime device info map.
     * The cached fields come from [deviceInfoMap]; headers, the config value
     * and the Wi-Fi SSID are added on every call.
     */
    @JvmStatic
    fun buildDeviceInfo(isWifi: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()
        try {
            info.putAll(deviceInfoMap) // static fields — computed once, reused

            val headers = HeaderStore.lazyInstance.value.headers
            if (headers.isNotEmpty()) {
                info.putAll(headers)
            }

            info[StringDecoder.decode(byteArrayOf(), 192)] = AppInitializer.appConfig.userId
            info[StringCipher.decode(byteArrayOf(), 66)] = getWifiSsid(isWifi)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return info
    }

    /**
     * Returns the lower-cased SSID of the connected Wi-Fi network when it contains
     * one of two expected markers, otherwise an empty string.
     */
    @JvmStatic
    fun getWifiSsid(isWifi: Boolean): String {
        if (!(AppInitializer.appConfig.loadingState.value ?: false)) {
            return ""
        }
        if (!isWifi) {
            return ""
        }
        var wifiInfo: WifiInfo? = null
        try {
            val wm = AppContextHolder.application.applicationContext
                .getSystemService(StringCipher.decode(byteArrayOf(), 182)) as WifiManager
            wifiInfo = wm.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var ssid = wifiInfo?.let {
            val raw = it.ssid ?: ""
            if (raw.startsWith("\"") && raw.endsWith("\"")) raw.substring(1, raw.length - 1) else raw
        } ?: ""
        ssid = ssid.lowercase()
        return if (ssid.contains(StringDecoder.decode(byteArrayOf(), 108)) ||
            ssid.contains(StringCipher.decode(byteArrayOf(), 101))
        ) {
            ssid
        } else {
            ""
        }
    }
}
