package app.data.loader

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.feature.data.source.ItemSource
import app.wifi.scan.WifiScanRepository

/**
 * The WiFi screens' state: the current connection ([pendingCallbacks], filled by [ItemLoader]) and the
 * networks around ([entries], filled by [ListLoader]), both read from the WiFi source in [helperLazy].
 */
class EntryRepository : ViewModel() {
    val helperLazy: Lazy<ItemSource> = lazy { WifiScanRepository() }

    val pendingCallbacks = MutableLiveData<LoadedItem>()

    val entries = MutableLiveData<List<SettingsEntry>>()
}
