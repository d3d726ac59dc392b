package app.countdown

import java.net.NetworkInterface

/** Reads the WiFi interface's hardware address ("aa:bb:..."), or null where none can be read. */
object MacAddressReader {

    @JvmStatic
    fun getMacAddress(): String? {
        return try {
            val wlan = NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", ignoreCase = true) } ?: return null
            val bytes = wlan.hardwareAddress ?: return null
            bytes.joinToString(":") { String.format("%02x", it) }
        } catch (e: Exception) {
            null
        }
    }
}
