package app.data.loader

import android.net.wifi.ScanResult
import app.devicecheck.common.util.WifiServiceHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The WiFi loaders fill the screen state from the WiFi source: the list shows each named network once,
 * strongest first; the current connection reports the WiFi state.
 */
@RunWith(RobolectricTestRunner::class)
class ListLoaderTest {

    // The WiFi service the app's source reads (through the application it holds).
    private val wifi get() = shadowOf(WifiServiceHolder.getWifiManager())

    @After
    fun restoreWifi() {
        @Suppress("DEPRECATION")
        WifiServiceHolder.getWifiManager().isWifiEnabled = true
        wifi.setScanResults(emptyList())
    }

    private fun scan(ssid: String, level: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = "00:11:22:33:44:" + (level + 100)
        this.level = level
        capabilities = "[WPA2-PSK-CCMP]"
    }

    @Test
    fun listShowsEachNamedNetworkOnceStrongestFirst() {
        wifi.setScanResults(listOf(scan("home", -70), scan("cafe", -50), scan("home", -40), scan("", -30)))
        val repository = EntryRepository()

        runBlocking { ListLoader(repository).load() }

        val entries = repository.entries.value!!
        assertEquals(listOf("home", "cafe"), entries.map { it.ssid })
        assertEquals(-40, entries[0].level)
    }

    @Test
    fun connectionReportsWifiSwitchedOff() {
        @Suppress("DEPRECATION")
        WifiServiceHolder.getWifiManager().isWifiEnabled = false
        val repository = EntryRepository()

        runBlocking { ItemLoader(repository).load() }

        assertEquals(ConnectionState.DISABLED, repository.pendingCallbacks.value!!.state)
    }
}
